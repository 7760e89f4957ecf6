/*
 * Padding layout modifier: it shrinks the incoming constraints by the start plus end and the top
 * plus bottom amounts, measures the child, and then reports a size that adds them back.
 */
package unnamed;

public final class OffsetPadding extends LayoutNodeBase implements FieldRules {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override // unnamed.FieldRules
    public final LayoutResult measure(MeasureScope2 measureScope, ChildMeasurable measurable, long constraints) {
        int startPx = measureScope.roundToPx(this.start);
        int horizontal = measureScope.roundToPx(this.end) + startPx;
        int topPx = measureScope.roundToPx(this.top);
        int vertical = measureScope.roundToPx(this.bottom) + topPx;
        MeasuredChild child = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // With start and end rounding to 8 px each, horizontal is 16, so a 100-wide child yields
        // 116, clamped to the original constraints.
        int width = ConstraintMath.constrainWidth(child.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(child.height + vertical, constraints);
        PlaceLambda placeLambda = new PlaceLambda(this, 3, child);
        return measureScope.layout(width, height, EmptyMapValue.INSTANCE, placeLambda);
    }
}
