/*
 * Captures a review screen's arguments so it can be re-invoked as a two-argument callback with a
 * compose scope. Each captured value is forwarded to CoroutineStarter.reviewScreen.
 */
package unnamed;

public final class ReconcileEffectLambda implements PairCallback {
    public final ComposableFunctionValue content;
    public final boolean enabled;
    public final UssdStore store;
    public final boolean loading;
    public final ValueCallback onCancel;
    public final ValueCallback onConfirm;
    public final ValueCallback onDismiss;
    public final int flags;

    /**
     * The parameter order differs from the field order but matches the order in which reviewScreen
     * takes the values.
     */
    public ReconcileEffectLambda(UssdStore store, ComposableFunctionValue content, ValueCallback onConfirm, ValueCallback onCancel, boolean enabled, boolean loading, ValueCallback onDismiss, int flags) {
        this.store = store;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but unused; the changed flags come from the captured
        // field instead.
        CoroutineStarter.reviewScreen(store, content, onConfirm, onCancel, enabled, loading, onDismiss, composeScope, RuntimeHelpers.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
