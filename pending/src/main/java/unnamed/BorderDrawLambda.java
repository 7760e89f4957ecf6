/*
 * Draws one horizontal border line across the top of a draw scope, using a width and colour
 * captured at construction. invoke casts its argument to DrawScopeHelpers, draws, and returns
 * Unit.
 */
package unnamed;

public final class BorderDrawLambda implements Function1 {
    public final long borderColor;
    public final float borderWidth;

    public BorderDrawLambda(final float borderWidth, final long borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public Object invoke(final Object object) {
        this.drawTopBorder((DrawScopeHelpers) object);
        return Unit.INSTANCE;
    }

    // Draws a line along the top edge, inset by half the stroke width.
    private final void drawTopBorder(final DrawScopeHelpers drawNode) {
        final float strokeWidth = drawNode.toPx(this.borderWidth);
        final float halfStroke = drawNode.toPx(this.borderWidth) / 2.0f;
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits. With a 4 px
        // stroke, start is (0, 2) and end is (width, 2).
        final long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL);
        final float width = Float.intBitsToFloat((int) (drawNode.size() >> 32));
        final long end = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(drawNode.toPx(this.borderWidth) / 2.0f) & 0xFFFFFFFFL);
        final long color = this.borderColor;
        DrawScopeHelpers.drawBorder(drawNode, color, start, end, strokeWidth, 0, 496);
    }
}
