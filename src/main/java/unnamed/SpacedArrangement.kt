package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * foundation-layout's `Arrangement.SpacedAligned(space, rtlMirror = true, alignment)` as the
 * decompiled screens build it: `new SpacedArrangement(12.0F, new SpacingAlignment(0))`, the Dp
 * space as a float and the alignment lambda of `Arrangement.spacedBy(space)` (Alignment.Start,
 * `Arrangement$spacedBy$1`). The real class's constructor is internal, so this one hands each
 * arrange call on to `Arrangement.spacedBy(space, Alignment.Horizontal)` built over [alignment]:
 * the same SpacedAligned (rtlMirror true, alignment applied to the leftover space), which the
 * real one also uses for vertical arrangement with LayoutDirection.Ltr.
 */
class SpacedArrangement(
    private val space: Float,
    private val alignment: Function2<Int, LayoutDirection, Int>,
) : Arrangement.HorizontalOrVertical {
    private val spaced: Arrangement.Horizontal = Arrangement.spacedBy(
        Dp(space),
        Alignment.Horizontal { size, space, layoutDirection -> alignment.invoke(space - size, layoutDirection) },
    )

    override val spacing: Dp get() = spaced.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(spaced) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(spaced) { arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions) }
    }

    /** Equal like the real data class: same space and alignment. */
    override fun equals(other: Any?): Boolean =
        other is SpacedArrangement && other.space == space && other.alignment == alignment

    override fun hashCode(): Int = space.hashCode() * 31 + alignment.hashCode()

    override fun toString(): String = spaced.toString()
}
