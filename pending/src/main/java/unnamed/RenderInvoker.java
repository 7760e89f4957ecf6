/*
 * A composable content callback that captures all rendering inputs at construction and, on invoke,
 * hands them with the composer and a group key to ComposeDateUtils.render.
 */
package unnamed;

public final class RenderInvoker implements CoroutineFunction {
    public final ModifierChain sourceState;
    public final TransitionHolder targetState;
    public final MutableValue animationSpec;
    public final DensityValue density;
    public final ClipShape clipShape;
    public final long durationMillis;
    public final float threshold;
    public final ContentLambda palette;

    public RenderInvoker(ModifierChain modifier, TransitionHolder animatedValue, MutableValue animationSpec, DensityValue density, ClipShape iconShape, long duration, float threshold, ContentLambda palette, int durationMillis) {
        this.sourceState = modifier;
        this.targetState = animatedValue;
        this.animationSpec = animationSpec;
        this.density = density;
        this.clipShape = iconShape;
        this.durationMillis = duration;
        this.threshold = threshold;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object tmp, Object changed) {
        Composer composer = (Composer) tmp;
        ((Integer) changed).getClass();
        // The group key is derived from the fixed 385 on each call, not from the incoming flags.
        int key = ComposeDateUtils.groupKey(385);
        ComposeDateUtils.render(this.sourceState, this.targetState, this.animationSpec, this.density, this.clipShape, this.durationMillis, this.threshold, this.palette, composer, key);
        return Unit.INSTANCE;
    }
}
