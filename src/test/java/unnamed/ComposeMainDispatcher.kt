package unnamed

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's UI dispatcher (AndroidUiDispatcher.Main, behind every ComposeView's recomposer and the
 * snapshot apply notifications) is one for the whole test JVM, and Robolectric drops the main
 * looper's queued messages between tests. A dispatch or frame that an earlier test left posted is
 * lost while the dispatcher still counts it as scheduled, so it never posts again: nothing composed
 * afterwards recomposes. Compose tests call [drain] in @After, and [revive] before composing, which
 * posts the dispatcher's own callback once more (it runs whatever waits, and does nothing else).
 */
object ComposeMainDispatcher {
    /** Runs what the dispatcher posted (call after destroying the test's activity). */
    fun drain() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Re-posts the dispatcher's callback, so work an earlier test left stuck runs again. */
    fun revive() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
        val callback = field("dispatchCallback")
        (field("handler") as Handler).post(callback as Runnable)
        main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
