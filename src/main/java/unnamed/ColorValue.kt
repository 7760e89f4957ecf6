package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Color (packed long) boxed for the decompiled Java, and Color.copy(alpha) on packed longs.
 */
class ColorValue(@JvmField val value: Long) {
    /** The library's boxed Color for this value. */
    fun toColor(): Color = Color(value.toULong())

    companion object {
        /**
         * The static int that first-commit value classes read at the top of equals/hashCode (an
         * R8 leftover read that keeps a class initialised); the value itself is never used.
         */
        const val stability: Int = 0

        /** color.copy(alpha = alpha), packed. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
