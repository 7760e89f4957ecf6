package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J3/J34: the owner's sign-in through the business cloud, against the stand-in in
 * stubs/business-cloud (started here as its own process, over HTTPS on 127.0.0.1): the e-mailed
 * code makes the cloud account and the local Owner session; later the "@" route of the login
 * screen (LoginWithCloud) signs the Owner in with e-mail and password; a wrong code or password
 * is refused.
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
}
