package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * material3's `Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content)` for the decompiled Java (CalculatorUi.HistoryRow), whose Color and Dp values
 * come as long and float; and the colour that row's surface takes from the theme.
 */
object StyledText {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier ?: Modifier, shape, Color(color.toULong()), Color(contentColor.toULong()),
            Dp(tonalElevation), Dp(shadowElevation), border, content,
        )
    }

    /** The surface colour of a calculator history row: the theme's surfaceVariant. */
    @JvmStatic
    @Composable
    fun rowColor(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()
}
