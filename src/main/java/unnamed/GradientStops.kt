@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Brush.linearGradient(colors, start = Offset.Zero, end) as the decompiled Java builds it: the
 * colours as a list of ColorValue (or Color), end as a packed Offset (Offset.Infinite = the
 * drawing's far corner).
 */
class GradientStops(colors: List<*>, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush = Brush.linearGradient(
        colors.map { if (it is ColorValue) it.toColor() else it as Color },
        start = Offset.Zero,
        end = Offset(end),
    ) as ShaderBrush

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientStops && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()
}
