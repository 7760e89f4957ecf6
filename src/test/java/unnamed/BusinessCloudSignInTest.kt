package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The owner's sign-in through the business cloud, against the stand-in in
 * stubs/business-cloud (started here as its own process, over HTTPS on 127.0.0.1): the e-mailed
 * code makes the cloud account and the local Owner session; later the "@" route of the login
 * screen (LoginWithCloud) signs the Owner in with e-mail and password; a wrong code or password
 * is refused. A new phone's first start does the same through its "Business email sign-in / new
 * device" dialog; a phone with a local Owner signs in with the password in Business cloud.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class BusinessCloudSignInTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun destroyActivity() {
        controller?.closeMain()
    }

    /** The code the stub "mailed": its next MAIL line. */
    private fun mailedCode(email: String): String {
        val line = CloudStub.mail.readLine()
        assertEquals("MAIL to=$email", line.substringBefore(" code="))
        return line.substringAfter(" code=")
    }

    private fun refused(block: suspend () -> Unit): Int = runBlocking {
        try {
            block()
        } catch (e: CloudHttpException) {
            return@runBlocking e.statusCode
        }
        fail("expected the cloud to refuse")
        0
    }

    @Test
    fun ownerSignsInByEmailCodeThenByPassword() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        assertEquals(System.getProperty("momo.cloud.url"), client.baseUrl)
        val viewModel = TransactionReviewViewModel(app.authRepository)
        val email = "ama@shop.example"
        val password = "counter-owner-2024"

        // The sign-in screen's first step asks for a code; a wrong one is refused.
        client.requestCode(email, true)
        val code = mailedCode(email)
        val wrongCode = if (code == "00000000") "11111111" else "00000000"
        assertEquals(401, refused { viewModel.executeTransaction(email, password, client, wrongCode, true) })
        assertNull(app.accountSessionStore.currentUserId)

        // The right code (with the owner's new password) makes the account, links this
        // installation and signs the local Owner in.
        runBlocking { viewModel.executeTransaction(email, password, client, code, true) }
        val owner = runBlocking { app.authRepository.restoreSession() }
        assertNotNull("a local owner session exists", owner)
        assertEquals("OWNER", owner!!.role)
        assertEquals(owner.id, viewModel.result.value)
        assertEquals(owner.id, client.localStore.read().getString("localOwnerId"))

        // Signed out, the login screen's "@" route signs in by e-mail and password.
        runBlocking { app.authRepository.signOut(owner) }
        assertNull(app.accountSessionStore.currentUserId)
        assertEquals(401, refused { viewModel.signInWithCloud(email, "not-the-password", client) })
        assertNull(app.accountSessionStore.currentUserId)
        @Suppress("UNCHECKED_CAST")
        val loginWithCloud = LoginWithCloud(viewModel, email, password, client, null, 1) as suspend () -> Unit
        runBlocking { loginWithCloud() }
        assertEquals(owner.id, app.accountSessionStore.currentUserId)
        assertEquals(owner.id, viewModel.result.value)
    }

    /** From the first start: the owner signs in with the e-mailed code and a new password; home follows. */
    @Test
    fun newPhoneSignsInWithEmailCodeFromFirstStart() {
        val activity = launchMain().also { controller = it }.get()
        val screen = { activity.window.decorView.semanticsRoot().texts() }
        settle(screen) { "Business email sign-in / new device" in it }
        activity.window.decorView.semanticsRoot().clickText("Business email sign-in / new device")
        val dialog = { dialogSemantics().texts() }
        settle(dialog) { "Email sign-in code" in it }
        fun type(vararg texts: String) = dialogSemantics().nodes().filter { SemanticsActions.SetText in it.config }
            .zip(texts).forEach { (node, text) -> node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        val email = "yaw@shop.example"
        type(email, "counter-owner-2024", "counter-owner-2024")
        settle(dialog) { email in it }
        dialogSemantics().clickText("Email sign-in code")
        settle(dialog) { "Eight-digit email code" in it }
        type(email, "counter-owner-2024", mailedCode(email))
        dialogSemantics().clickText("Verify and sign in")
        val home = settle(screen, 300) { "Completed volume" in it }
        assertTrue(home.toString(), "Completed volume" in home)
        assertEquals("OWNER", activity.authViewModel.state.value.currentUser!!.role)
        assertTrue(app().businessCloudClient.localStore.read().has("ownerToken"))
    }

    /**
     * On a phone with a local Owner: More › Business cloud › "Email and password / new
     * account" signs the owner in to the cloud account with its password (ApiClient.signIn).
     */
    @Test
    fun localOwnerSignsInWithPasswordFromBusinessCloud() {
        runBlocking { app().authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        // The cloud account and its password, made on another phone.
        val email = "abena@shop.example"
        app().businessCloudClient.requestCode(email, true)
        app().businessCloudClient.executeRequest("/v1/auth/verify",
            JSONObject().put("email", email).put("code", mailedCode(email)).put("password", "cloud-owner-2024"))
        val activity = launchMain().also { controller = it }.get()
        settle({ activity.screen().texts() }) { "More" in it }
        activity.screen().clickText("More")
        settle({ activity.screen().texts() }) { "Business cloud" in it }
        activity.screen().clickText("Business cloud")
        val dialog = { ShadowDialog.getLatestDialog()?.let { dialogSemantics().texts() }.orEmpty() }
        settle(dialog) { "Email and password / new account" in it }
        dialogSemantics().clickText("Email and password / new account")
        settle(dialog) { "Confirm password" in it }
        val fields = dialogSemantics().nodes().filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cloud-owner-2024"))
        settle(dialog) { email in it }
        dialogSemantics().clickText("Verify and sign in")
        val signedIn = settle(dialog, 300) { "Link here" in it }
        assertTrue(signedIn.toString(), signedIn.containsAll(listOf("Owner: $email", "Main branch \u00b7 0 linked phone(s)", "Link here")))
    }

    private fun app() = RuntimeEnvironment.getApplication() as MoMoApplication
}
