package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Password change from the start, More › Account › "Edit account" (ActionBinder kind 12): the own
 * account dialog's "SET NEW PASSWORD" saves the signed-in user's own new password as a self-reset;
 * nobody is signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class OwnPasswordTest {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun editAccountSetsOwnPasswordAndKeepsTheSession() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        val activity = controller.get()
        for (label in listOf("More", "Account", "Edit account")) {
            activity.waitFor { label in it }
            activity.screen().clickText(label)
        }
        val form = activity.waitFor { "SET NEW PASSWORD" in it }
        assertTrue(form.toString(), "The new password must contain at least 8 characters." in form)
        dialogSemantics().nodes().filter { SemanticsActions.SetText in it.config }
            .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ama-own-pass")) }
        dialogSemantics().clickText("SET NEW PASSWORD")

        val after = activity.waitFor { "SET NEW PASSWORD" !in it }
        assertTrue(after.toString(), "Edit account" in after && "Welcome back" !in after)
        assertEquals("Ama", activity.authViewModel.state.value.currentUser?.username)
        val signedIn = runBlocking { app.authRepository.signIn("ama", "ama-own-pass") }
        assertFalse(signedIn.mustChangePassword)
    }
}
