package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Color (packed long) boxed for the decompiled Java, and Color.copy(alpha) on packed longs.
 */
class ColorValue(@JvmField val value: Long) {
    /** The library's boxed Color for this value. */
    fun toColor(): Color = Color(value.toULong())

    companion object {
        /** color.copy(alpha = alpha), packed. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
