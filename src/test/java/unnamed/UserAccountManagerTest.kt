package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Create the Owner, sign in locally, and get locked out after repeated wrong passwords; the required password change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class UserAccountManagerTest {
    private fun failureOf(block: suspend () -> Unit): String = runBlocking {
        try {
            block()
        } catch (e: RuntimeException) {
            return@runBlocking e.message.orEmpty()
        }
        fail("expected the sign-in to fail")
        ""
    }

    @Test
    fun ownerSignsInAndWrongPasswordsLockSignInOut() {
        val manager = (RuntimeEnvironment.getApplication() as MoMoApplication).authRepository
        val owner = runBlocking { manager.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        assertEquals("OWNER", owner.role)

        val signedIn = runBlocking { manager.signIn("  ama ", "counter-2024") }
        assertEquals(owner.id, signedIn.id)

        repeat(4) {
            assertEquals("Incorrect username or password.", failureOf { manager.signIn("ama", "wrong-password") })
        }
        val locked = failureOf { manager.signIn("ama", "wrong-password") }
        assertTrue(locked, locked.startsWith("Too many failed sign-in attempts. Try again in "))
        // While blocked, even the right password is refused with the wait message.
        val stillLocked = failureOf { manager.signIn("ama", "counter-2024") }
        assertTrue(stillLocked, stillLocked.startsWith("Too many failed sign-in attempts."))
    }

    @Test
    fun resetPasswordMustBeChangedBeforeTheOldOneStopsWorking() {
        val manager = (RuntimeEnvironment.getApplication() as MoMoApplication).authRepository
        runBlocking { manager.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        val owner = runBlocking { manager.signIn("ama", "counter-2024") }
        val staff = runBlocking { manager.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        runBlocking { manager.resetPassword(owner, staff.id, "temporary-1") }

        val flagged = runBlocking { manager.signIn("kofi", "temporary-1") }
        assertTrue(flagged.mustChangePassword)
        assertEquals("Password must be at least 8 characters.", failureOf { manager.requirePasswordChange(flagged, "short") })
        runBlocking { manager.requirePasswordChange(flagged, "kofi-new-pass") }

        val changed = runBlocking { manager.signIn("kofi", "kofi-new-pass") }
        assertEquals(false, changed.mustChangePassword)
        assertEquals("Incorrect username or password.", failureOf { manager.signIn("kofi", "temporary-1") })
    }
}
