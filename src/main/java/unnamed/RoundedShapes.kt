package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** foundation's `RoundedCornerShape(size: Dp)` with the Dp as a float, under the screens' names. */
object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
