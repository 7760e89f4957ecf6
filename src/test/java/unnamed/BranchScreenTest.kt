package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import java.time.Duration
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

    private fun nodes() = view.semanticsRoot().nodes()

    private fun settle(done: (List<String>) -> Boolean) = settle({ view.semanticsRoot().texts() }, 200, done)

    /** Clicks the clickable node whose texts are exactly [label] (a button, not a title). */
    private fun click(label: String, within: (SemanticsNode) -> Boolean = { true }) =
        nodes().first { SemanticsActions.OnClick in it.config && it.texts() == listOf(label) && within(it) }.click()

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
        click("Link here") { node -> node.parent!!.texts().any { it.startsWith("${main.name} \u00b7") } }
        settle { "Branch: ${main.name}" in it }
        type(1, "Counter phone")
        nodes().first { SemanticsProperties.ToggleableState in it.config }.click()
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
