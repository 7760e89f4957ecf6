package unnamed;

public final class SetStateAction implements Producer {
    public final int variant;
    public final String value;
    public final StateHolder state;

    public SetStateAction(String value, StateHolder state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder state = this.state;
        String value = this.value;
        // Every variant, known or not, stores value into state and returns the unit singleton, so
        // the variant does not change behaviour.
        switch (variant) {
            case 0:
                state.setValue(value);
                return unit;
            case 1:
                state.setValue(value);
                return unit;
            case 2:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
