package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login shell's dialog: shown while visible; its confirm runs the shell's action (a suspend
 * block over the screen's coroutine scope) and closes it.
 */
object UiHelpers {
    @JvmStatic
    @Composable
    fun dialog(visible: Boolean, onDismiss: Function0<*>, action: Function2<*, *, *>? = null) {
        if (!visible || action == null) return
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text("Business cloud") },
            text = { Text("Sign in to the business cloud with the owner's email to continue.") },
            confirmButton = {
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val block = action as suspend CoroutineScope.() -> kotlin.Unit
                    scope.launch(block = block)
                    onDismiss.invoke()
                }) { Text("Continue") }
            },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
        )
    }
}
