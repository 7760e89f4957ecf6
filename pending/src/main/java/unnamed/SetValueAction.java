/*
 * Deferred action that writes a fixed hy value into a MutableValue when a() is invoked and returns
 * unit.
 */
package unnamed;

public final class SetValueAction implements ContentSlot {

    public final int mode;
    public final MutableValue state;
    public final hy value;

    public SetValueAction(hy value, MutableValue state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        co2 unit = co2.a;
        hy value = this.value;
        MutableValue state = this.state;
        // Both branches perform the same write, so mode does not change the outcome.
        switch (i) {
            case 0: {
                state.setValue(value);
                return unit;
            }
            default: {
                state.setValue(value);
                break;
            }
        }
        return unit;
    }
}
