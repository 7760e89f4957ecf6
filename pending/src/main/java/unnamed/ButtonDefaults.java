/*
 * Holds one shared default parameter set built once at class load, and a composable helper that
 * remembers a button state holder across recompositions and restores it through the ButtonState
 * saver.
 */
package unnamed;

public abstract class ButtonDefaults {
    public static final ButtonDefaultsParams DEFAULTS;

    static {
        DefaultPlacement placement = new DefaultPlacement(0);
        Density density = Densities.defaultDensity();
        ScopeContext context = SpacerKt.withDispatcher(Dispatchers.Default);
        DEFAULTS = new ButtonDefaultsParams(null, 0, false, 0.0F, placement, 0.0F, false, context, density, 0,
                new ButtonSlot(0), new ButtonSlot(1), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final ButtonState rememberTransactionState(int initial, Composer composer, int defaults) {
        // Bit 0 of defaults marks the initial argument as not supplied; for example, defaults 1
        // replaces any passed value with 0 before it is used as a key.
        if ((defaults & 1) != 0) {
            initial = 0;
        }
        Object[] objArr = new Object[0];
        StateSaver saver = ButtonState.Saver;
        boolean changed = ((ComposerImpl) composer).changed(initial) | ((ComposerImpl) composer).changed(0);
        ComposerImpl impl = (ComposerImpl) composer;
        Object instance = impl.rememberedValue();
        // A new holder is created when the key changed or nothing was remembered yet.
        if (changed || instance == EmptyPointerKeyboardModifierNode.EMPTY) {
            instance = new ButtonStateHolder(initial, 0);
            impl.updateValue(instance);
        }
        // The empty key array leaves rememberSaveable keyed by nothing; the holder remembered just
        // above is handed to it as the value to save and restore.
        return (ButtonState) SpacerKt.rememberSaveable(objArr, saver, (ComposableFunctionValue) instance, impl, 0);
    }
}
