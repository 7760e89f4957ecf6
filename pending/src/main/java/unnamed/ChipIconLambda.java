/*
 * Composes a chip made of three children with layout ids "leadingIcon", "label" and
 * "trailingIcon", inside a node sized by size and clipped to shape. The leading and trailing icons
 * are wrapped in animated visibility that expands and fades in on entry and shrinks and fades out
 * on exit. They share four motion specs that are resolved once per composition. The label sits in
 * its own row node. When the changed flags allow a skip, the whole group is skipped.
 */
package unnamed;

public final class ChipIconLambda implements CoroutineFunction {
    public final float size;
    public final ChipShape shape;
    public final long leadingIconColor;
    public final ComposableSlot label;
    public final long trailingIconColor;

    public ChipIconLambda(float size, ChipShape shape, long leadingIconColor, ComposableSlot label, long trailingIconColor) {
        this.size = size;
        this.shape = shape;
        this.leadingIconColor = leadingIconColor;
        this.label = label;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: flags 2 (binary 10) give changed false, so a skip is allowed; flags 3 give
        // changed true and force 1.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(forceFlag, changed)) {
            MotionSpec slowEffects = IconPainter.resolveSpec(SpringPreset.SlowEffects, composer2);
            MotionSpec fastEffects = IconPainter.resolveSpec(SpringPreset.FastEffects, composer2);
            MotionSpec fastSpatial = IconPainter.resolveSpec(SpringPreset.FastSpatial, composer2);
            MotionSpec defaultEffects = IconPainter.resolveSpec(SpringPreset.DefaultEffects, composer2);
            EmptyUiModifier modifierBase = EmptyUiModifier.INSTANCE;
            // The size constraint is applied before the shape, so the shape clips the already
            // constrained box.
            UiModifier chipModifier = ComposeHelpers.withShape(SizeModifiers.constrainSize(modifierBase, 0.0f, this.size, 1), this.shape);
            // A new SwipeState is created only on the first composition, when the slot holds the
            // empty marker; recompositions reuse the stored one.
            Object remembered = composer2.rememberedValue();
            if (remembered == ComposerEmpty.MARKER) {
                remembered = new SwipeState();
                composer2.updateRememberedValue(remembered);
            }
            SwipeState swipeState = (SwipeState) remembered;
            int keyHash = CompositionUtils.compositeKeyHash(composer2);
            LocalValues locals = composer2.currentLocals();
            UiModifier materialized = Layout2.materialize(composer2, chipModifier);
            NodeKeysHolder.COMPANION.getClass();
            NodeUpdater nodeUpdater = NodeKeys.CONSTRUCTOR;
            // The node is created while inserting and reused otherwise; every startNode here is
            // closed by a matching end(true) below.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeUpdater);
            } else {
                composer2.useNode();
            }
            NodeKey setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            // The remembered SwipeState is supplied under the measure-policy key, so it decides
            // how the three children are measured.
            NodeSetters.set(composer2, setMeasurePolicy, swipeState);
            NodeKey setLocals = NodeKeys.SET_LOCALS;
            NodeSetters.set(composer2, setLocals, locals);
            NodeKey nodeKey = NodeKeys.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant node updates.
            if (composer2.inserting || !ComposeHelpers.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeKeyWriter.applyKeyHash(keyHash, composer2, keyHash, nodeKey);
            }
            NodeKey setModifier = NodeKeys.SET_MODIFIER;
            NodeSetters.set(composer2, setModifier, materialized);
            UiModifier leadingModifier = IconSet.withLayoutId(modifierBase, "leadingIcon");
            ContentColor contentColor = UiConstants.LEADING_ICON_ALIGNMENT;
            // Visibility is passed as false. The enter spec combines expand with fade in, the exit
            // spec combines shrink with fade out, and the icon content is a remembered lambda
            // under a fixed key.
            CoreFunctions.animatedVisibility(false, leadingModifier, IconColors.expand(fastSpatial, contentColor).combine(IconColors.fadeIn(slowEffects, 2)), IconColors.shrink(defaultEffects, contentColor).combine(IconColors.fadeOut(fastEffects, 2)), null, AsyncLauncher.rememberLambda(687705959, new ChipIconContent(0, this.leadingIconColor), composer2), composer2, 196656);
            UiModifier labelModifier = IconSet.withLayoutId(modifierBase, "label");
            ContentTextStyle labelStyle = ChipDefaults.LABEL_STYLE;
            UiModifier paddedLabel = ComposeHelpers.padding(labelModifier, 8.0f, 0.0f, 2);
            BoxMeasurePolicy rowPolicy = IconBoxFactory.rowPolicy(IconSet.DEFAULT_ARRANGEMENT, UiConstants.ROW_ALIGNMENT, composer2, 54);
            int keyHash2 = CompositionUtils.compositeKeyHash(composer2);
            LocalValues locals2 = composer2.currentLocals();
            UiModifier materialized2 = Layout2.materialize(composer2, paddedLabel);
            // Opens the nested row node that holds the padded label and uses rowPolicy as its
            // measure policy.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeUpdater);
            } else {
                composer2.useNode();
            }
            NodeSetters.set(composer2, setMeasurePolicy, rowPolicy);
            NodeSetters.set(composer2, setLocals, locals2);
            if (composer2.inserting || !ComposeHelpers.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                NodeKeyWriter.applyKeyHash(keyHash2, composer2, keyHash2, nodeKey);
            }
            NodeSetters.set(composer2, setModifier, materialized2);
            // The label slot is composed inside the row node and receives 0 as its changed flags.
            this.label.invoke(composer2, 0);
            // Closes the label's row node before the trailing icon, so the icon becomes a sibling
            // of the row and not its child.
            composer2.end(true);
            UiModifier trailingModifier = IconSet.withLayoutId(modifierBase, "trailingIcon");
            ContentColor contentColor2 = UiConstants.TRAILING_ICON_ALIGNMENT;
            CoreFunctions.animatedVisibility(false, trailingModifier, IconColors.expand(fastSpatial, contentColor2).combine(IconColors.fadeIn(slowEffects, 2)), IconColors.shrink(defaultEffects, contentColor2).combine(IconColors.fadeOut(fastEffects, 2)), null, AsyncLauncher.rememberLambda(1905252304, new ChipIconContent(1, this.trailingIconColor), composer2), composer2, 196656);
            // Closes the outer chip node opened at the first startNode.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
