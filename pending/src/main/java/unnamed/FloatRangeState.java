/*
 * Holds a float range from an initial to a target value: the state starts at the initial value,
 * and getValue reads it from there. The constructor also builds a RangeFlow over the same two
 * values with spec k71.t0 in the given scope.
 */
package unnamed;

public final class FloatRangeState implements a42 {
    public boolean running;
    public boolean finished;
    public long timeOffset;
    public final RangeOwner owner;
    public Float initialValue;
    public Float targetValue;
    public final MutableFlag state;
    public RangeFlow animation;

    public FloatRangeState(RangeOwner rangeOwner, Float f, Float f2, FlowScope flowScope) {
        this.owner = rangeOwner;
        this.initialValue = f;
        this.targetValue = f2;
        // Created from the initial value before the RangeFlow, which reads the same fields.
        this.state = Coroutines.stateOf(f);
        Float f3 = this.initialValue;
        Float f4 = this.targetValue;
        FlowSpec flowSpec = k71.t0;
        this.animation = new RangeFlow(flowScope, flowSpec, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
