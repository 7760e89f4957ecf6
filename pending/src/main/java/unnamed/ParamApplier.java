/*
 * A one-argument function that applies a State value by variant. Variants 0 and 2 and the default
 * write the state's number as a float into the LayerScope and return unit. Variant 1 converts the
 * state's DpValue to pixels through the Density argument and returns it packed into a
 * PackedOffset.
 */
package unnamed;

public final class ParamApplier implements Function1 {
    public final int variant;
    public final State state;

    public ParamApplier(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        State state = this.state;
        switch (variant) {
            case 0:
                ((LayerScope) obj).setValue(((Number) state.getValue()).floatValue());
                return unit;
            case 1:
                {
                    // Pixel value goes into the upper 32 bits of the packed offset
                    long packed = (long) ((Density) obj).toPixels(((DpValue) state.getValue()).value) << 32;
                    // Example: 8 pixels gives 8 × 2^32 = 34359738368, with the lower 32 bits left
                    // at zero; the cast to long drops any fraction first.
                    return new PackedOffset(packed);
                }
            case 2:
                ((LayerScope) obj).setValue(((Number) state.getValue()).floatValue());
                return unit;
            default:
                ((LayerScope) obj).setValue(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
