package unnamed

import android.net.Uri
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * J35/J36/J24: the Business cloud screen's actions on a linked phone, against the stand-in: a new
 * branch is archived (ApiCallCoroutine.archiveBranch), another phone of the business shows after
 * "Refresh devices" and is removed (revokeDevice); "Sync records now" (ApiClient.syncAll) runs a
 * command the stand-in held for this phone (RemoteSupportHandler) and keeps the counter rules the
 * phone saved (BranchSettingsSaver, /v1/branches/settings); the business name is saved
 * (BusinessNameUpdater); the owner signs out (DeviceLinkFlow.signOut); "Privacy policy" opens its
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class BusinessCloudActionsTest {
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

    /** Clicks the first clickable node whose texts are exactly [label], after the text [after] when given. */
    private fun click(label: String, after: String? = null) {
        val all = nodes()
        val from = if (after == null) 0 else all.indexOfFirst { after in it.ownTexts }
        all.drop(from).first { SemanticsActions.OnClick in it.config && it.texts() == listOf(label) }.click()
    }

    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun ownerManagesBranchesDevicesAndSyncs() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = CloudStub.ownerLinked(app, "abena@shop.example")
        val owner = runBlocking { app.authRepository.restoreSession() }!!
        val staff = runBlocking { app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        CloudStub.hold("""{"device":"Counter phone","kind":"USER_UPDATE","payload":{"userId":"${staff.id}","displayName":"Kofi B.","active":true}}""")
        // The counter rules dialog's save on a linked phone sends the rules to the cloud first.
        runBlocking { BranchSettingsSaver(client, true, "06:30", "12:00", "18:00").save() }

        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { BranchSections.businessCloudContent() }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        settle { "Counter phone" in it }

        // A new branch, picked and archived.
        type(0, "Osu")
        settle { "Osu" in it }
        click("Create branch")
        settle { "Osu \u00b7 0 linked phone(s)" in it }
        nodes().first { SemanticsProperties.Selected in it.config && it.texts().first().startsWith("Osu \u00b7") }.click()
        click("Archive selected branch")
        settle { dialogSemantics().texts().contains("Archive branch?") }
        dialogSemantics().clickText("Archive branch")
        val archived = settle { it.none { t -> t.startsWith("Osu \u00b7") } }
        assertTrue(archived.toString(), "Main branch \u00b7 1 linked phone(s)" in archived)

        // Another phone of the business shows after "Refresh devices", and is removed.
        val ownerToken = client.localStore.read().getString("ownerToken")
        val main = runBlocking { client.loadBranches() }.single()
        client.executeRequest("/v1/devices/register", JSONObject().put("branchId", main.id).put("name", "Till two").put("installationId", "till-two"), ownerToken)
        click("Refresh devices")
        settle { "Till two" in it }
        click("Remove device", "Till two")
        settle { dialogSemantics().texts().contains("Remove device?") }
        dialogSemantics().clickText("Remove device")
        val removed = settle { "Till two" !in it }
        assertTrue(removed.toString(), "Till two" !in removed && "Counter phone" in removed)

        // The sync runs the held command and keeps the rules the cloud now holds for the branch.
        click("Sync records now")
        val synced = settle { it.any { t -> t.startsWith("Records synced: ") } }
        assertTrue(synced.toString(), synced.any { it.startsWith("Records synced: ") })
        assertEquals("Kofi B.", runBlocking { app.database.userDao().findById(staff.id) }!!.displayName)
        assertEquals("06:30", CounterRuleScheduler(app).getScheduledTime("OPENING"))

        type(1, "Abena Ventures")
        settle { "Abena Ventures" in it }
        click("Save business name")
        settle { "Business name saved." in it }
        assertEquals("Abena Ventures", client.localStore.read().getString("businessName"))

        click("SIGN OUT")
        val signedOut = settle { "Email sign-in code" in it }
        assertTrue(signedOut.toString(), "Owner signed out. The linked device can continue uploading records." in signedOut)

        click("Privacy policy")
        assertEquals(Uri.parse("https://vendor.example/software/app/privacy.html"), shadowOf(app).nextStartedActivity.data)
    }
}
