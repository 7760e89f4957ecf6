/*
 * Exposes one CompositionKey whose factory is a SpecFactory created once at class load.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final CompositionKey defaultSpec;

    static {
        SpecFactory factory = new SpecFactory(5);
        defaultSpec = new CompositionKey(0, factory);
    }
}
