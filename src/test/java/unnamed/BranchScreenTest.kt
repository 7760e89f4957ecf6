package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * J35: Settings' Business cloud screen (BranchScreenLambda kind 0) against the business-cloud
 * stand-in: the owner's branches are listed in "Branches" (with "New branch" beside them); the
 * owner picks one and links this phone to it in "Link this device".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class BranchScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var view: ComposeView

    @After
    fun destroyActivity() {
        ShadowChoreographer.setPaused(false)
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
        ShadowChoreographer.reset()
    }

    private fun root() = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun settle(done: (List<String>) -> Boolean): List<String> {
        var seen = emptyList<String>()
        for (round in 0 until 200) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            seen = texts(root())
            if (done(seen)) return seen
        }
        return seen
    }

    /** Clicks the clickable node whose texts are exactly [label] (a button, not a title). */
    private fun click(label: String, within: (SemanticsNode) -> Boolean = { true }) {
        val button = nodes().first { SemanticsActions.OnClick in it.config && texts(it) == listOf(label) && within(it) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun ownerPicksBranchAndLinksThisPhone() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        val email = "kojo@shop.example"
        client.requestCode(email, true)
        val code = CloudStub.mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }
        // Signed in with no phone linked yet (as in CloudSyncJobTest).
        client.localStore.update { it.remove("deviceToken") }

        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { BranchSections.businessCloudContent() }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val opened = settle { "Link here" in it }
        assertTrue(opened.toString(), opened.containsAll(listOf("Branches", "New branch", "Owner: $email")))
        assertTrue(opened.toString(), "Link this device" !in opened)

        val main = runBlocking { client.loadBranches() }.single()
        // Pick the business's branch and link this phone to it.
        click("Link here") { node -> texts(node.parent!!).any { it.startsWith("${main.name} \u00b7") } }
        settle { "Branch: ${main.name}" in it }
        type(1, "Counter phone")
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle { "Counter phone" in it }
        click("Link this device")
        val linked = settle { "Device linked. Use Sync records now to upload records." in it }
        assertTrue(linked.toString(), "Device linked. Use Sync records now to upload records." in linked)
        val state = client.localStore.read()
        assertEquals(main.id, state.getString("branchId"))
        assertTrue(state.getString("deviceToken").matches(Regex("[a-f0-9]{64}")))
        // Linked: the link section goes and no branch offers "Link here" any more.
        val after = settle { "Link here" !in it }
        assertTrue(after.toString(), "Link this device" !in after)
    }
}
