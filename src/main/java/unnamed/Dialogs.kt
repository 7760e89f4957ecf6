package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * material3 AlertDialog as the decompiled screens call it, and the fixed slot contents they hand
 * it. The real AlertDialog takes (onDismissRequest, confirmButton, modifier, dismissButton, icon,
 * title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
 * tonalElevation, properties); R8 dropped icon and tonalElevation, which the calls never pass, so a
 * call gives 12 values, then the Composer, two `$changed` ints and the `$default` mask, numbered
 * after the 14-parameter function (bit 4 = icon and bit 12 = tonalElevation are set). The
 * composable is called through a MethodHandle on its JVM signature, masks unchanged.
 */
object Dialogs {
    private val ALERT_DIALOG: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0",
        MethodType.methodType(
            Void.TYPE,
            arrayOf(
                Function0::class.java, Function2::class.java, Modifier::class.java, Function2::class.java,
                Function2::class.java, Function2::class.java, Function2::class.java, Shape::class.java,
                java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                java.lang.Float.TYPE, DialogProperties::class.java, Composer::class.java,
                Integer.TYPE, Integer.TYPE, Integer.TYPE,
            ),
        ),
    )

    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
        dismissButton: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ALERT_DIALOG.invoke(
            onDismissRequest, confirmButton, modifier, dismissButton, null as Function2<*, *, *>?, title, text,
            shape, containerColor, iconContentColor, titleContentColor, textContentColor, 0f, properties,
            composer, changed, changed1, defaults or (1 shl 4) or (1 shl 12),
        )
    }

    /** Title of the add-user dialog. */
    @JvmField val ADD_USER_DIALOG_ICON: @Composable () -> Unit = { Text("Add user", fontWeight = FontWeight.Bold) }

    /** Title of the edit-account dialog. */
    @JvmField val EDIT_USER_DIALOG_ICON: @Composable () -> Unit = { Text("Edit account", fontWeight = FontWeight.Bold) }

    /** Label of the Users & Permissions add button. */
    @JvmField val ADD_USER_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("Add user") }
}
