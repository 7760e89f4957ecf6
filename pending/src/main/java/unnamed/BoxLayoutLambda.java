/*
 * Builds one clickable box node. The stored modifier is extended with an empty element, then with
 * a brush background that uses the color from ContainerComponents.resolveColor and the padding
 * converted to pixels with the current density. It is then wrapped in a clickable with a ripple
 * that calls onClick. The composer either creates or reuses the node and sets its measure policy,
 * composition locals, key hash and modifier in that order before style is invoked as the node's
 * content.
 */
package unnamed;

public final class BoxLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final BrushSpec brush;
    public final long color;
    public final float elevation;
    public final Brush alignment;
    public final Listener2 shape;
    public final boolean enabled;
    public final ComposableLambda onClick;
    /**
     * Kept in unconverted units; invoke turns it into pixels with the consumed density's toPx
     * before it reaches applyBrush.
     */
    public final float padding;
    public final ComposableFunction style;

    public BoxLayoutLambda(Modifier modifier, BrushSpec brushSpec, long j, float f, Brush brush, Listener2 listener2, boolean z, ComposableLambda composableLambda, float f2, ComposableFunction composableFunction) {
        this.modifier = modifier;
        this.brush = brushSpec;
        this.color = j;
        this.elevation = f;
        this.alignment = brush;
        this.shape = listener2;
        this.enabled = z;
        this.onClick = composableLambda;
        this.padding = f2;
        this.style = composableFunction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composeScope;
        // The body runs only when shouldSkip returns true for the low bit and for whether the two
        // low bits differ from 2; for example changed = 2 passes 0 and false. A false result jumps
        // to the end of the group and emits nothing.
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            RippleTheme rippleTheme = RippleDefaults.INSTANCE;
            EmptyModifierElement emptyElement = EmptyModifierElement.INSTANCE;
            Modifier modifierThen = this.modifier.then(emptyElement);
            long jResolveColor = ContainerComponents.resolveColor(this.color, this.elevation, composer);
            Object density = composer.consume(CompositionLocals.DENSITY);
            float padding = this.padding;
            // Converting through the density read from composition locals means the padding
            // follows the current screen density on every run.
            float paddingPx = ((Density) density).toPx(padding);
            Modifier modifierApplyBrush = ContainerComponents.applyBrush(modifierThen, this.brush, jResolveColor, this.alignment, paddingPx);
            RippleIndication ripple = Ripples.ripple(0.0f, 7, 0L, false);
            ComposableLambda onClick = this.onClick;
            // The enabled flag gates the clicks, and shape and the ripple built just above are
            // passed with the onClick content.
            Modifier modifierClickable = CollectionUtils.decorateModifier(ComposeHelpers2.clickable(modifierApplyBrush, this.shape, ripple, this.enabled, null, onClick, 24));
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(TransactionParser.BOX_ALIGNMENT, true);
            int iCurrentKeyHash = ThemeColors.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = TransactionReportKt.materialize(composer, modifierClickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ColumnLayoutKeys.CONSTRUCTOR;
            composer.startNode();
            // A node is built from the factory only while inserting; on later runs the existing
            // node is reused and only its properties are written again.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_LOCALS, localMap);
            NodeSetter setKeyHash = ColumnLayoutKeys.SET_KEY_HASH;
            // The key hash is written only for a fresh node or when the remembered value differs
            // from the current hash, so unchanged runs skip that update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iCurrentKeyHash)) {
                AlignmentPolicies.updateHash(iCurrentKeyHash, composer, iCurrentKeyHash, setKeyHash);
            }
            ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MODIFIER, modifierMaterialize);
            // The content comes last so that it is composed inside the node configured just above.
            AlignmentPolicies.invokeContent(0, this.style, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
