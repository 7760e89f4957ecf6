/*
 * Captures every argument of InputXposedHookLoader.Select so the same call can be made again later
 * with a fresh composer. It does this as a two-argument CoroutineFunction that returns UnitValue.
 */
package unnamed;

public final class ContentSlotFactory implements CoroutineFunction {
    public final UiModifier modifier;
    public final TransactionSummary layoutState;
    public final AccountKey measurePolicy;
    public final boolean enabled;
    public final boolean selected;
    public final CoroutineFunction leadingIcon;
    public final CoroutineFunction trailingIcon;
    public final ClickHandler leadingContent;
    public final ClickHandler trailingContent;
    public final ContentSlot containerShape;
    public final ClickHandler contentPadding;
    public final CoroutineFunction label;
    public final CoroutineFunction supportingText;
    public final ClickHandler prefixContent;
    public final ContentSlot shape;
    public final ContentSlot colors;
    public final ClickHandler interaction;

    /**
     * The trailing int is accepted but not stored, so it never reaches the later call.
     */
    public ContentSlotFactory(UiModifier uiModifier, TransactionSummary transactionSummary, AccountKey accountKey, boolean z, boolean z2, CoroutineFunction coroutineFunction, CoroutineFunction coroutineFunction2, ClickHandler clickHandler, ClickHandler clickHandler2, ContentSlot contentSlot, ClickHandler clickHandler3, CoroutineFunction coroutineFunction3, CoroutineFunction coroutineFunction4, ClickHandler clickHandler4, ContentSlot contentSlot2, ContentSlot contentSlot3, ClickHandler clickHandler5, int i) {
        this.modifier = uiModifier;
        this.layoutState = transactionSummary;
        this.measurePolicy = accountKey;
        this.enabled = z;
        this.selected = z2;
        this.leadingIcon = coroutineFunction;
        this.trailingIcon = coroutineFunction2;
        this.leadingContent = clickHandler;
        this.trailingContent = clickHandler2;
        this.containerShape = contentSlot;
        this.contentPadding = clickHandler3;
        this.label = coroutineFunction3;
        this.supportingText = coroutineFunction4;
        this.prefixContent = clickHandler4;
        this.shape = contentSlot2;
        this.colors = contentSlot3;
        this.interaction = clickHandler5;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        int updateChangedFlags = ComposeDateUtils.updateChangedFlags(1);
        // Fields are passed back in the order they were received, so this argument order must stay
        // in step with Select's parameters.
        InputXposedHookLoader.Select(this.modifier, this.layoutState, this.measurePolicy, this.enabled, this.selected, this.leadingIcon, this.trailingIcon, this.leadingContent, this.trailingContent, this.containerShape, this.contentPadding, this.label, this.supportingText, this.prefixContent, this.shape, this.colors, this.interaction, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
