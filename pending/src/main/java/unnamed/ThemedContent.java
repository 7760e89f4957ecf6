/*
 * Composable lambda that draws a labelled button inside a padded, centered box, choosing its
 * container color from the selected, pressed, loading and enabled flags. While loading, the chosen
 * color is remembered directly; otherwise it is animated. The result goes to
 * ActionBarButton.render together with a click handler that is remembered across recompositions.
 */
package unnamed;

public final class ThemedContent implements CoroutineFunction {
    public final String label;
    public final boolean loading;
    public final boolean pressed;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Source of every candidate color read in invoke.
     */
    public final ButtonStyle style;

    public ThemedContent(String label, ButtonStyle style, boolean enabled, boolean selected, boolean loading, boolean pressed) {
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ValueReader colorState;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A value of 2 in the low two bits of changed lets shouldExecute skip the body, and bit 0
        // is passed on as the force flag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(forceFlag, shouldRun)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier paddedModifier = DimensionUtils.paddingOf(base, SharedHelpers.defaultIconSize, SharedHelpers.sheetCornerRadius);
            MeasurePolicy measurePolicy = ThemeUtils.resolveStyle(TransactionResultHelper.CENTER, false);
            int currentKey = ComposerKeys.currentKey(composer2);
            PersistentCompositionLocalMap compositionLocals = composer2.getCompositionLocals();
            Modifier materialized = Layout2.materialize(composer2, paddedModifier);
            ComposerHelper.companion.getClass();
            NodeUpdater nodeUpdater = NodeKeys.constructor;
            // startNode is followed by exactly one of createNode, when inserting new content, or
            // useNode, when reusing existing content, before any of the node's setters run.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeUpdater);
            } else {
                composer2.useNode();
            }
            NodeSetters.set(composer2, NodeKeys.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composer2, NodeKeys.setLocalMap, compositionLocals);
            SetKeyFunction setKeyFunction = NodeKeys.setKeyHash;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current key, which avoids a redundant update on recomposition.
            if (composer2.inserting || !UiUtils.matches(composer2.rememberedValue(), currentKey)) {
                MiscUtils.reconcile(currentKey, composer2, currentKey, setKeyFunction);
            }
            NodeSetters.set(composer2, NodeKeys.setModifier, materialized);
            Object remembered = composer2.rememberedValue();
            // ComposerEmpty marks an empty slot, so the click handler is created on first
            // composition and reused afterwards.
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = new LambdaWrapper(25);
                composer2.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(base, (ClickHandler) remembered);
            ButtonStyle buttonStyle = this.style;
            long color = buttonStyle.containerColor;
            boolean isSelected = this.selected;
            boolean isPressed = this.pressed;
            // Priority runs selected, then loading, then enabled, with pressed splitting each
            // case; for example selected and pressed gives pressedContainerColor, loading without
            // pressed keeps containerColor, and no flag set also leaves containerColor.
            if (isSelected && isPressed) {
                color = buttonStyle.pressedContainerColor;
            } else if (isSelected && !isPressed) {
                color = buttonStyle.selectedContainerColor;
            } else if (this.loading && isPressed) {
                color = buttonStyle.loadingContainerColor;
            } else if (this.loading && !isPressed) {
                color = color;
            } else if (this.enabled && isPressed) {
                color = buttonStyle.pressedContainerColor;
            } else if (isPressed) {
                color = buttonStyle.disabledColor;
            }
            // The two branches use different group keys, so the composer keeps their remembered
            // state apart when loading toggles.
            if (this.loading) {
                composer2.startGroup(-969483020);
                colorState = AsyncLauncher.rememberColor(new ColorValue(color), composer2);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-969417610);
                colorState = ColorAnimation.animate(color, IconPainter.animationSpecFor(AnimationSpecs.DefaultEffects, composer2), composer2);
                composer2.endGroup(false);
            }
            // Whichever state was chosen, its current ColorValue supplies the color passed to
            // render.
            long textColor = ((ColorValue) colorState.getValue()).value;
            ContentLambda content = new ContentLambda(3);
            ActionBarButton.render(this.label, clickableModifier, textColor, 0L, null, null, 0L, content, 0L, 0, false, 0, 0, null, composer2, 0, 0, 261112);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
