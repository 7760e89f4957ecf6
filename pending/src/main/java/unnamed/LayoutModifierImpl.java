/*
 * Measures by invoking measureBlock with the scope, the measurable and the constraints wrapped in
 * ConstrainedLambda; measureBlock must be set before d runs.
 */
package unnamed;

public final class LayoutModifierImpl extends LayoutNodeBase implements IntrinsicMeasurer {
    public TriFunction measureBlock;

    @Override
    public final mb1 d(MeasureScope2 scope, gb1 measurable, long constraints) {
        return (mb1)this.measureBlock.invoke(scope, measurable, new ConstrainedLambda(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
