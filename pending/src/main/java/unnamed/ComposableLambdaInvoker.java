/*
 * Stores a composable's arguments so its group can be replayed. invoke picks SectionCard,
 * IconPainter.paint or IconPainter.render by kind and casts subject, primary and secondary to that
 * call's types. It passes the saved changed value, with bit 0 set, through changedBits.
 */
package unnamed;

public final class ComposableLambdaInvoker extends IndexedSerializable implements CoroutineFunction {
    public final int kind;
    public final Object subject;
    public final Modifier modifier;
    public final Object primary;
    public final Object secondary;
    public final ComposableLambda content;
    public final int changed;

    /**
     * Always kind 2; onMoreClick goes to primary and imageVector to secondary, matching the casts
     * in the default branch of invoke.
     */
    public ComposableLambdaInvoker(final ItemSource group, final Modifier modifier, final IconSource imageVector, final ClickHandler onMoreClick, final ComposableLambda content, final int changed) {
        super(2);
        this.kind = 2;
        this.subject = group;
        this.modifier = modifier;
        this.secondary = imageVector;
        this.primary = onMoreClick;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Kind 0 casts both primary and secondary to ClickHandler.
            case 0: {
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                CardComposables.SectionCard((ItemSource) this.subject, this.modifier, (ClickHandler) this.primary, (ClickHandler) this.secondary, this.content, composer, ComposeDateUtils.changedBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Kind 1 expects an IconSource in primary and a String in secondary.
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Number) o2).intValue();
                IconPainter.paint((FilterChipLabel) this.subject, this.modifier, (IconSource) this.primary, (String) this.secondary, this.content, composer2, ComposeDateUtils.changedBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) o;
                ((Number) o2).intValue();
                IconPainter.render((ItemSource) this.subject, this.modifier, (IconSource) this.secondary, (ClickHandler) this.primary, this.content, composer3, ComposeDateUtils.changedBits(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller must give slot types that match the branch for kind, or
     * invoke fails at its casts.
     */
    public ComposableLambdaInvoker(final Object subject, final Modifier modifier, final Object primary, final Object secondary, final ComposableLambda content, final int changed, final int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.changed = changed;
    }
}
