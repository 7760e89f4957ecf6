package unnamed;

public abstract class DefaultColors {
    public static final long unset;

    static {
        // Read once when the class is initialized.
        unset = ColorValue.defaultValue;
    }
}
