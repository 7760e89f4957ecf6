package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * J4: the settings screen as RouteContent (case 4) composes it: Account › "Edit account"
 * (ActionBinder kind 12) opens the own account dialog, whose "SET NEW PASSWORD" saves the signed-in
 * user's own new password as a self-reset; nobody is signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class OwnPasswordTest {
    private lateinit var controller: ActivityController<ComponentActivity>

    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun editAccountSetsOwnPasswordAndKeepsTheSession() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        val auth = TransactionReviewViewModel(app.authRepository)
        auth.login("ama", "counter-2024")

        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            val state = auth.state.collectAsState().value
            val user = state.currentUser ?: return@setContent
            SettingsUiKt.SettingsIconLambda1(PaddingValues(0.dp), user, state.currentPermissions, { }, { }, { }, { }, { }, { }, { },
                120_000L, { _: Any? -> }, ThemeMode.SYSTEM, { _: Any? -> }, BrandMark.FULL, { _: Any? -> }, ActionBinder(12, auth), { },
                currentComposer, 0)
            SettingsDialogs.ownAccountDialog(auth, user)
        }
        for (label in listOf("Account", "Edit account")) {
            settle({ view.semanticsRoot().texts() }) { label in it }
            view.semanticsRoot().clickText(label)
        }
        val form = settle({ dialogSemantics().texts() }) { "SET NEW PASSWORD" in it }
        assertTrue(form.toString(), "The new password must contain at least 8 characters." in form)
        dialogSemantics().nodes().filter { SemanticsActions.SetText in it.config }
            .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ama-own-pass")) }
        dialogSemantics().clickText("SET NEW PASSWORD")

        settle({ view.semanticsRoot().texts() }) { !auth.editingOwnAccount.value }
        assertFalse(auth.editingOwnAccount.value)
        assertEquals("Ama", auth.state.value.currentUser?.username)
        val signedIn = runBlocking { app.authRepository.signIn("ama", "ama-own-pass") }
        assertFalse(signedIn.mustChangePassword)
    }
}
