/*
 * Builds the clickable modifier for a backup switch. One InteractionTracker is kept in a composer
 * slot across calls, and an indication modifier is chained with a ClickHandlerElement that holds
 * the captured prompt flag, backup flag, callbacks and dispatcher.
 */
package unnamed;

public final class BackupSwitchComposable implements BackupContext {
    public final ComposableFunctionValue dispatcher;
    public final ItemRole callbacks;
    public final boolean allowBackup;
    public final boolean showPrompt;
    public final PressIndication scope;

    public BackupSwitchComposable(PressIndication scope, boolean showPrompt, boolean allowBackup, ItemRole callbacks, ComposableFunctionValue dispatcher) {
        this.scope = scope;
        this.showPrompt = showPrompt;
        this.allowBackup = allowBackup;
        this.callbacks = callbacks;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object composeContent(Object modifier, Object scope, Object changed) {
        Modifier receiverModifier = (Modifier) modifier;
        ComposeScope composeScope = (ComposeScope) scope;
        ((Number) changed).intValue();
        Composer composer = (Composer) composeScope;
        composer.startGroup(-1525724089);
        Object remembered = composer.nextSlot();
        // A new tracker is created and stored only when the slot is EMPTY; otherwise the stored
        // one is reused, so the indication and the click handler share one interaction source.
        if (remembered == SlotSentinel.EMPTY) {
            remembered = new InteractionTracker();
            composer.updateSlot(remembered);
        }
        InteractionTracker interactionSource = (InteractionTracker) remembered;
        // The chain starts from ModifierCompanion.INSTANCE, not from the modifier argument.
        Modifier indicated = IndicationModifiers.withIndication(ModifierCompanion.INSTANCE, interactionSource, this.scope);
        ItemRole callbacks = this.callbacks;
        ComposableFunctionValue dispatcher = this.dispatcher;
        boolean showPrompt = this.showPrompt;
        boolean allowBackup = this.allowBackup;
        Modifier result = indicated.then(new ClickHandlerElement(showPrompt, interactionSource, null, allowBackup, callbacks, dispatcher));
        // endGroup closes the group opened by startGroup above; both must run on every call so the
        // composer's groups stay balanced.
        composer.endGroup(false);
        return result;
    }
}
