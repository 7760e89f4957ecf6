/*
 * Holds the arguments for one render call. When invoked with a composer, it passes them to
 * Renderer.render with change bits computed from a fixed value and returns Unit.
 */
package unnamed;

public final class RenderLambda implements CoroutineFunction {
    public final Renderer renderer;
    /**
     * A boxed Long, so it may be null, and it is passed to render as is.
     */
    public final Long walletId;
    public final int flags;
    public final StateHolder state;
    public final Modifier theme;
    public final long color;

    public RenderLambda(final Renderer renderer, final Long l, final int i2, final StateHolder stateHolder, final Modifier modifier, final long j, final int i3) {
        this.renderer = renderer;
        this.walletId = l;
        this.flags = i2;
        this.state = stateHolder;
        this.theme = modifier;
        this.color = j;
    }


    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final Composer composer = (Composer) composerObject;
        // The incoming changed argument does not feed into these bits; they always come from the
        // same constant.
        final int changedBits = CoroutinesKt.computeBits(199681);
        this.renderer.render(this.walletId, this.flags, this.state, this.theme, this.color, composer, changedBits);
        return Unit.INSTANCE;
    }
}
