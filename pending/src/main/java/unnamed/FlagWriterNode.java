/*
 * Exposes a mutable enabled flag and, when asked for semantics, writes it to the receiver under
 * PropertyKeys.ENABLED; the constructor passes every argument straight to CheckOwner.
 */
package unnamed;

public final class FlagWriterNode extends CheckOwner
{
    public boolean enabled;

    @Override
    public final void applySemantics(final PropertyReceiver receiver) {
        final boolean enabled = this.enabled;
        final PropertyAccessor[] accessors = PropertyAccessors.ACCESSORS;
        final PropertyKey key = PropertyKeys.ENABLED;
        final PropertyAccessor accessor = PropertyAccessors.ACCESSORS[22];
        // The field is read at call time, so the value written is whatever it holds when this
        // method runs.
        receiver.set(key, enabled);
    }

    public FlagWriterNode(final ScreenLauncher screenLauncher, final IndicationSource indicationSource, final boolean enabledFlag, final boolean initialState, final String label, final ElementRole elementRole, final ComposableLambda composableLambda) {
        super(screenLauncher, indicationSource, enabledFlag, initialState, label, elementRole, composableLambda);
    }
}
