/*
 * Layout modifier node that sizes its single child from a shared numeric state scaled by fraction,
 * then lays the child out centred at the child's own measured width and height.
 */
package unnamed;

public final class FractionalSizeNode extends ElementNode implements MeasuringModifier {

    public FractionSource fractionState;
    public float fraction;

    public FractionalSizeNode() {
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, final MeasurableChild measurable, long constraints) {
        FractionSource state = this.fractionState;
        int round;
        // Integer.MAX_VALUE in the state means no fixed size is applied.
        if (state != null && ((Number) state.getValue()).intValue() != Integer.MAX_VALUE) {
            // Example: a state value of 200 with a fraction of 0.5 gives Math.round(100.0) = 100.
            round = Math.round(((Number) state.getValue()).floatValue() * this.fraction);
        } else {
            round = Integer.MAX_VALUE;
        }
        int first = round != Integer.MAX_VALUE ? round : ConstraintBounds.maxWidth(constraints);
        final int maxHeight = ConstraintBounds.maxHeight(constraints);
        // With a fixed size, that size fills the argument slots that otherwise get the incoming
        // maximum width and minimum height; without one, the incoming bounds pass through
        // unchanged.
        final PlacedChild placeable = measurable.measure(ConstraintsFactory.fromBounds(first, ConstraintBounds.minWidth(constraints), maxHeight, round == Integer.MAX_VALUE ? ConstraintBounds.minHeight(constraints) : round));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, 4);
        return measureScope.layout(width, height, LayoutAlignment.CENTER, block);
    }

}
