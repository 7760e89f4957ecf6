package unnamed

import androidx.compose.runtime.mutableStateOf
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A Staff user's chat with the business owner through the business cloud stand-in: the chat
 * loads (ChatScreenUtils.loadMessages over StaffPermissionsSync) empty, a message is sent, and the
 * next load lists it as the Staff user's, with nothing unread and the old error cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class ChatMessagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun staffMessageIsSentAndListed() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        // The Owner signs in with the cloud and links this phone to the branch; then a Staff user
        // signs in on it.
        val client = CloudStub.ownerLinked(app, "kwame@shop.example")
        val owner = runBlocking { client.sessionProvider.currentUser() }
        runBlocking { app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        runBlocking { app.authRepository.signIn("kofi", "first-pass") }

        // The dialog's holders: the thread, the open flag, the unread count and the error line.
        val messages = mutableStateOf<Any?>(emptyList<JSONObject>())
        val open = mutableStateOf<Any?>(true)
        val unread = mutableStateOf<Any?>(0)
        val error = mutableStateOf<Any?>("Chat could not refresh.")
        runBlocking { loadMessages(client, messages, open, unread, error, true) }
        assertTrue((messages.value as List<*>).isEmpty())
        assertEquals("", error.value)

        runBlocking { sendChatMessage(client, "Float is low at the counter") }
        runBlocking { loadMessages(client, messages, open, unread, error, true) }
        val thread = messages.value as List<*>
        val sent = thread.single() as JSONObject
        assertEquals("Float is low at the counter", sent.getString("message"))
        assertEquals("STAFF", sent.getString("direction"))
        assertEquals("Kofi Boateng", sent.getString("sender_name"))
        assertEquals(0, unread.value)
    }
}
