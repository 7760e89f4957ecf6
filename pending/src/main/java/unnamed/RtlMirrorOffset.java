/*
 * Finds where content of a given size sits relative to an anchor. The result is the anchor's
 * top-left, plus its top-start aligned point, minus the content's aligned point, plus a fixed
 * offset whose horizontal part changes sign in right-to-left layouts.
 */
package unnamed;

public final class RtlMirrorOffset implements PositionProvider {
    public final long offset;

    public RtlMirrorOffset(long j) {
        this.offset = j;
    }

    @Override
    public final long transform(IntBounds layout, long j, LayoutDirection2 layoutDirection, long j2) {
        BoxAlignment alignment = TransactionParser.TOP_START_ALIGNMENT;
        int width = layout.width();
        // Sizes and positions are packed with x in the high 32 bits and y in the low 32 bits, so
        // width is shifted left and height is masked.
        long anchorPosition = alignment.align(0L, layout.height() & 0xffffffffL | (long) width << 32, layoutDirection);
        long contentPosition = alignment.align(0L, j2, layoutDirection);
        // Negates both packed coordinates of the content position
        long negatedContentPosition = -(int) (contentPosition & 0xffffffffL) & 0xffffffffL | (long) -(int) (contentPosition >> 32) << 32;
        // Example: an offset of (10, 5) stays (10, 5) for Ltr and becomes (-10, 5) for any other
        // direction.
        long offset = this.offset;
        // Flips the horizontal part of the offset for right-to-left layouts
        long mirroredOffset = (long) ((int) (offset >> 32) * (layoutDirection == LayoutDirection2.Ltr ? 1 : -1)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
        return IntOffsets.plus(IntOffsets.plus(IntOffsets.plus(layout.topLeft(), anchorPosition), negatedContentPosition), mirroredOffset);
    }
}
