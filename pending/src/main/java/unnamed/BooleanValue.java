package unnamed;

/**
 * Holds a fixed boolean. getValue always returns it boxed.
 */
public final class BooleanValue implements a42 {
    public final boolean $value;

    public BooleanValue(boolean z) {
        this.$value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.$value);
    }
}
