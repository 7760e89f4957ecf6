package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

/**
 * The login shell's dialog: shown while visible, with the shell's content (the business-cloud
 * sign-in, ActivityEffect); dismissing it closes it.
 */
object UiHelpers {
    @JvmStatic
    @Composable
    fun dialog(visible: Boolean, onDismiss: Function0<*>, content: Function2<*, *, *>? = null) {
        if (!visible || content == null) return
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface(shape = MaterialTheme.shapes.large) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}
