package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The business cloud's remote support commands (what CloudSyncJob hands to
 * RemoteSupportHandler): a plain notice is only kept; a staff update is applied once, answered
 * "Applied" and recorded in the audit log; a reset of the Owner is refused and answered with the
 * reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class RemoteSupportTest {
    private fun notice(id: String, kind: String, payload: JSONObject) = JSONObject()
        .put("id", id).put("kind", kind).put("payload", payload)
        .put("expires_at", System.currentTimeMillis() + 60_000)

    @Test
    fun staffUpdateIsAppliedOnceAndOwnerResetIsRefused() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val manager = app.authRepository
        runBlocking { manager.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        val owner = runBlocking { manager.signIn("ama", "counter-2024") }
        val staff = runBlocking { manager.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        val handler = RemoteSupportHandler(app)

        runBlocking { handler.handleNotice(notice("n1", "NOTICE", JSONObject().put("text", "Hello"))) }
        assertTrue(handler.getRespondedNotices().isEmpty())

        val update = notice("u1", "USER_UPDATE", JSONObject().put("userId", staff.id).put("displayName", "Kofi B.").put("active", true))
        runBlocking { handler.handleNotice(update) }
        assertEquals("Kofi B.", runBlocking { app.database.userDao().findById(staff.id) }!!.displayName)
        val answered = handler.getRespondedNotices().single { it.getString("id") == "u1" }
        assertEquals("Applied", answered.getString("response"))
        assertFalse(answered.getBoolean("failed"))
        assertEquals(1, runBlocking {
            androidx.room.util.performSuspending(app.database.auditLogDao().db, true, false, TransactionTagQuery("cloud_u1", 0))
        })

        // The same command again is not applied again.
        runBlocking { handler.handleNotice(notice("u1", "USER_UPDATE", JSONObject().put("userId", staff.id).put("displayName", "Other").put("active", true))) }
        assertEquals("Kofi B.", runBlocking { app.database.userDao().findById(staff.id) }!!.displayName)

        runBlocking { handler.handleNotice(notice("r1", "USER_PASSWORD_RESET", JSONObject().put("userId", owner.id).put("password", "new-password-1"))) }
        val refused = handler.getRespondedNotices().single { it.getString("id") == "r1" }
        assertTrue(refused.getBoolean("failed"))
        assertEquals("Could not apply support action: Cloud support cannot modify the local Owner.", refused.getString("response"))

        // A staff password reset is applied and must be changed at the next sign-in.
        runBlocking { handler.handleNotice(notice("r2", "USER_PASSWORD_RESET", JSONObject().put("userId", staff.id).put("password", "cloud-temp-1"))) }
        assertTrue(runBlocking { manager.signIn("kofi", "cloud-temp-1") }.mustChangePassword)
    }
}
