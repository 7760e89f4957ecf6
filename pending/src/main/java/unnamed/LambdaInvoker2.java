package unnamed;

public final class LambdaInvoker2 implements BiCallback {
    public final ComposableFunctionValue action;
    public final UiModifier modifier;
    public final boolean enabled;
    public final SegmentFactory segmentFactory;
    public final TextStyleValue textStyle;
    public final ElevationSpec elevation;
    public final BorderSpec border;
    public final ComposableFunction content;
    public final int defaults;

    public LambdaInvoker2(ComposableFunctionValue action, UiModifier modifier, boolean enabled, SegmentFactory segmentFactory, TextStyleValue textStyle, ElevationSpec elevation, BorderSpec border, ComposableFunction content, int flags, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.segmentFactory = segmentFactory;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        // defaults is kept and forwarded; flags is not stored.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The flag value passed on is fixed and does not depend on the incoming Integer.
        int changed = RecomposeFlags.update(100663345);
        // All captured fields are forwarded on every invocation, with the scope, the computed
        // flags and the stored defaults at the end.
        PaddingModifiers.button(this.action, this.modifier, this.enabled, this.segmentFactory, this.textStyle, this.elevation, this.border, this.content, composeScope, changed, this.defaults);
        return VoidResult.INSTANCE;
    }
}
