/*
 * Collector that writes every emitted value into a StateValue and returns UnitValue. Both kind
 * branches write the value the same way.
 */
package unnamed;

public final class StateSetter implements ValueCollector {

    public final int kind;
    public final StateValue state;

    public StateSetter(StateValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        StateValue state = this.state;
        switch (kind) {
            case 0:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
