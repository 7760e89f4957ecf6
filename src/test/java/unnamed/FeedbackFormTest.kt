package unnamed

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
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
 * Feedback: the form of Settings' "Reviews & suggestions" dialog (FeedbackScreenContent
 * variant 0): kind chips, stars for a REVIEW, and a star click sets the rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackFormTest {
    private lateinit var controller: ActivityController<ComponentActivity>

    /** Leaves Compose's shared UI dispatcher with nothing posted (ComposeMainDispatcher). */
    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun reviewFormShowsKindsAndStarsAndTakesARating() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val rating = mutableStateOf<Any?>(0)
        val kind = mutableStateOf<Any?>("REVIEW")
        val form = FeedbackScreenContent(mutableStateOf(""), kind, mutableStateOf(false), rating, mutableStateOf(""), 0)
        view.setContent { form.invoke(currentComposer, 0) }
        ShadowLooper.idleMainLooper()

        val before = view.semanticsRoot().texts()
        assertTrue(before.toString(), before.containsAll(listOf("REVIEW", "COMMENT", "SUGGESTION")))
        assertEquals(before.toString(), 5, before.count { it == "\u2606" })

        ItemLambda(3, rating, 0).invoke()
        SetStateAction("REVIEW", kind, 2).invoke()
        assertEquals(3, rating.value)
        assertEquals("REVIEW", kind.value)
    }
}
