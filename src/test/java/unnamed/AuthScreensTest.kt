package unnamed

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Sign-in: the login shell that MainActivity shows (AuthScreens.showConfirmDialog), composed in
 * a plain activity. With no local accounts yet it offers the owner setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreensTest {
    private lateinit var controller: ActivityController<ComponentActivity>

    /** Leaves Compose's shared UI dispatcher with nothing posted (ComposeMainDispatcher). */
    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun loginShellWithoutAccountsShowsOwnerSetup() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val state = AuthUiState(false, false, emptyList<Any>(), null, emptyMap<Any, Any>(), emptySet<Any>(), null)
        view.setContent {
            AuthScreens.showConfirmDialog(
                state, "", BrandMark.COMPACT,
                { _: Any?, _: Any?, _: Any?, _: Any? -> Unit }, { _: Any?, _: Any? -> Unit }, { Unit },
                false, { Unit }, null, currentComposer, 0,
            )
        }
        ShadowLooper.idleMainLooper()

        val texts = view.semanticsRoot().texts()
        assertTrue(texts.toString(), "Create owner account" in texts)
    }
}
