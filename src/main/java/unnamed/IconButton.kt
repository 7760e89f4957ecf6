package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3 `Icon(painter, contentDescription, modifier, tint)` as the decompiled screens call it
 * (`IconButton.icon/render(painter, description, modifier, tintAsLong, composer, changed,
 * default)`): the tint Color comes as a packed long, so the library's mangled `Icon-ww6aTOc` is
 * out of Java's reach. The parameters are the library's, in its order, so the `$changed` and
 * `$default` bits the callers pass keep their meaning (bit 2 modifier, bit 3 tint).
 */
object IconButton {
    @JvmStatic
    @Composable
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @JvmStatic
    @Composable
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
