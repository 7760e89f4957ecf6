/*
 * Holds a shared default CodeValue of 0 and constructs an Initializer when the class is first
 * initialized.
 */
package unnamed;

public abstract class ColorSchemeDefaults {
    public static final CodeValue DEFAULT = new CodeValue(0);

    static {
        // The new Initializer is not stored anywhere.
        new Initializer();
    }
}
