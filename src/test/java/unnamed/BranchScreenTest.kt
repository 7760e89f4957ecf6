package unnamed

import android.net.Uri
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
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * Settings' Business cloud screen against the business-cloud stand-in.
 * On a phone with a local Owner: the owner signs in to the cloud with the e-mailed code
 * (DeviceLinkFlow.verifyCode, BranchSettingsSaver.verify); the business's branches are listed in
 * "Branches" (BranchScreenLambda kind 0, "New branch" beside them); the owner picks one and links
 * this phone to it in "Link this device"; the sync that the start runs
 * (MoMoApplication.startCloudSync) then takes a balance check made on the phone to the cloud, once.
 * On a linked phone: a new branch is archived (ApiCallCoroutine.archiveBranch), another phone of
 * the business shows after "Refresh devices" and is removed (revokeDevice); "Sync records now"
 * (ApiClient.syncAll) runs a command the stand-in held for this phone (RemoteSupportHandler) and
 * keeps the counter rules the phone saved (BranchSettingsSaver, /v1/branches/settings); the
 * business name is saved (BusinessNameUpdater); the owner signs out (DeviceLinkFlow.signOut);
 * "Privacy policy" opens its page.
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

    /**
     * Clicks the first clickable node whose texts are exactly [label] (a button, not a title), after
     * the text [after] when given, and for which [within] holds.
     */
    private fun click(label: String, after: String? = null, within: (SemanticsNode) -> Boolean = { true }) {
        val all = nodes()
        val from = if (after == null) 0 else all.indexOfFirst { after in it.ownTexts }
        all.drop(from).first { SemanticsActions.OnClick in it.config && it.texts() == listOf(label) && within(it) }.click()
    }

    /** The Business cloud screen, composed as Settings shows it, with frames paced at 16 ms. */
    private fun open() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { BranchSections.businessCloudContent() }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun localOwnerSignsInLinksThisPhoneAndSyncs() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        runBlocking {
            app.authRepository.createOwner("Kojo Asante", "kojo", "counter-2024", 3)
            app.authRepository.signIn("kojo", "counter-2024")
        }

        open()

        // The owner's cloud sign-in: the e-mailed code (a new account, named here).
        val email = "kojo@shop.example"
        settle { "Email sign-in code" in it }
        type(0, email)
        type(1, "Kojo Ventures")
        settle { email in it }
        click("Email sign-in code")
        settle { "Eight-digit email code" in it }
        type(1, CloudStub.mail.readLine().substringAfter(" code="))
        click("Verify and sign in")
        val opened = settle { "Link here" in it }
        assertTrue(opened.toString(), opened.containsAll(listOf("Branches", "New branch", "Owner: $email")))
        assertTrue(opened.toString(), "Link this device" !in opened)
        // The sign-in's token is this installation's device token; the registration replaces it.
        val signInToken = client.localStore.read().getString("deviceToken")

        val main = runBlocking { client.loadBranches() }.single()
        // Pick the business's branch and link this phone to it.
        click("Link here", within = { node -> node.parent!!.texts().any { it.startsWith("${main.name} \u00b7") } })
        settle { "Branch: ${main.name}" in it }
        type(1, "Counter phone")
        nodes().first { SemanticsProperties.ToggleableState in it.config }.click()
        settle { "Counter phone" in it }
        click("Link this device")
        val linked = settle { "Device linked. Use Sync records now to upload records." in it }
        assertTrue(linked.toString(), "Device linked. Use Sync records now to upload records." in linked)
        assertEquals(main.id, client.localStore.read().getString("branchId"))
        assertNotEquals(signInToken, client.localStore.read().getString("deviceToken"))
        // Linked: the link section goes, no branch offers "Link here" any more and the branch counts this phone.
        val after = settle { "Link here" !in it && "${main.name} \u00b7 1 linked phone(s)" in it }
        assertTrue(after.toString(), "Link this device" !in after && "${main.name} \u00b7 1 linked phone(s)" in after)

        // A balance check made on the phone reaches the cloud with the next sync.
        val check = runBlocking { app.checkRepository.saveCheck(WalletBalances(mapOf("PHYSICAL_CASH" to 50_000L)), "OPENING", System.currentTimeMillis()) }
        val syncId = app.database.openHelper.readableDatabase.query("SELECT syncId FROM check_snapshots WHERE id = ?", arrayOf<Any>(check))
            .use { it.moveToFirst(); it.getString(0) }
        app.startCloudSync()
        val acknowledged = "SELECT COUNT(*) FROM outgoing WHERE id LIKE ? AND pending IS NULL AND acknowledged != ''"
        var uploaded = 0L
        repeat(100) {
            if (uploaded == 0L) {
                Thread.sleep(200)
                uploaded = client.outboxDb.readableDatabase.compileStatement(acknowledged).apply { bindString(1, "CHECK:%$syncId") }.simpleQueryForLong()
            }
        }
        assertEquals(1L, uploaded)
        // What the cloud acknowledged is not sent again.
        assertEquals(0, client.syncRepository.sync())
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

        open()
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
