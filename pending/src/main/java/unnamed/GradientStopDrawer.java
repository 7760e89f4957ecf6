/*
 * Draws a segmented track as a ClickHandler whose handle receives the CanvasScope. Four fractional
 * positions, read from ValueReader objects on each call, split the width into up to five segments.
 * Each segment is drawn through Effects.drawSegment with either middleDuration or endDuration, and
 * a gap fraction keeps the middleDuration segments apart from the others.
 */
package unnamed;

public final class GradientStopDrawer implements ClickHandler {
    public final int mode;
    public final float startOffset;
    public final ValueReader startFraction;
    public final long middleDuration;
    public final ValueReader middleFraction;
    public final long endDuration;
    public final ValueReader endFraction;
    public final ValueReader endSecond;

    public GradientStopDrawer(int i, float f, LayoutController layoutController, long j, LayoutController layoutController2, long j2, LayoutController layoutController3, LayoutController layoutController4) {
        this.mode = i;
        this.startOffset = f;
        this.startFraction = layoutController;
        this.middleDuration = j;
        this.middleFraction = layoutController2;
        this.endDuration = j2;
        this.endFraction = layoutController3;
        this.endSecond = layoutController4;
    }

    @Override // unnamed.ClickHandler
    public final Object handle(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        // Size packs the width in the upper 32 bits and the height in the lower 32 bits; this
        // takes the height.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        int i = this.mode;
        float f = this.startOffset;
        // When mode is non-zero and the height is not greater than the width, the height in pixels
        // is added to the gap offset.
        if (i != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
            f += drawScope.toPx(intBitsToFloat);
        }
        // The gap is expressed as a fraction of the width; for example, an offset of 10 and a
        // width converting to 200 px give 0.05.
        float intBitsToFloat2 = f / drawScope.toPx(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        ValueReader valueReader = this.startFraction;
        // With a gap of 0.05 and a startFraction of 0.6, this draws from 0.65 to 1.0. A
        // startFraction of 0 draws from 0 with no gap.
        if (((Number) valueReader.getValue()).floatValue() < 1.0f - intBitsToFloat2) {
            Effects.drawSegment(drawScope, ((Number) valueReader.getValue()).floatValue() > 0.0f ? ((Number) valueReader.getValue()).floatValue() + intBitsToFloat2 : 0.0f, 1.0f, this.middleDuration, intBitsToFloat, i);
        }
        ValueReader valueReader2 = this.middleFraction;
        // The piece between startFraction and middleFraction is drawn with endDuration only when
        // startFraction lies above middleFraction.
        if (((Number) valueReader.getValue()).floatValue() - ((Number) valueReader2.getValue()).floatValue() > 0.0f) {
            Effects.drawSegment(drawScope, ((Number) valueReader.getValue()).floatValue(), ((Number) valueReader2.getValue()).floatValue(), this.endDuration, intBitsToFloat, i);
        }
        ValueReader valueReader3 = this.endFraction;
        // This piece is clamped on both sides. It starts one gap after endFraction unless
        // endFraction is 0, and ends one gap before middleFraction unless middleFraction is 1 or
        // more.
        if (((Number) valueReader2.getValue()).floatValue() > intBitsToFloat2) {
            Effects.drawSegment(drawScope, ((Number) valueReader3.getValue()).floatValue() > 0.0f ? ((Number) valueReader3.getValue()).floatValue() + intBitsToFloat2 : 0.0f, ((Number) valueReader2.getValue()).floatValue() < 1.0f ? ((Number) valueReader2.getValue()).floatValue() - intBitsToFloat2 : 1.0f, this.middleDuration, intBitsToFloat, i);
        }
        ValueReader valueReader4 = this.endSecond;
        if (((Number) valueReader3.getValue()).floatValue() - ((Number) valueReader4.getValue()).floatValue() > 0.0f) {
            Effects.drawSegment(drawScope, ((Number) valueReader3.getValue()).floatValue(), ((Number) valueReader4.getValue()).floatValue(), this.endDuration, intBitsToFloat, i);
        }
        // The last piece runs from 0 to one gap before endSecond, or to 1 when endSecond is 1 or
        // more.
        if (((Number) valueReader4.getValue()).floatValue() > intBitsToFloat2) {
            Effects.drawSegment(drawScope, 0.0f, ((Number) valueReader4.getValue()).floatValue() < 1.0f ? ((Number) valueReader4.getValue()).floatValue() - intBitsToFloat2 : 1.0f, this.middleDuration, intBitsToFloat, i);
        }
        return UnitValue.INSTANCE;
    }
}
