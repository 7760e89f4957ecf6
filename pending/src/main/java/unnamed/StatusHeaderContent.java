/*
 * Composable body that emits one box node clipped to a pill shape. It shows the providers content
 * inside that node, supplying as locals a content color taken from backgroundColor and the header
 * text style. invoke either runs the whole emission or, when the changed flags allow skipping,
 * jumps to the end of its group; both paths return Unit.
 */
package unnamed;

public final class StatusHeaderContent implements Function2 {
    public final float spacing;
    public final long backgroundColor;
    public final ComposableFunction providers;

    public StatusHeaderContent(float spacing, long backgroundColor, ComposableFunction providers) {
        this.spacing = spacing;
        this.backgroundColor = backgroundColor;
        this.providers = providers;
    }

    @Override
    public final Object invoke(Object scopeObject, Object changedObject) {
        ComposeScope scope = (ComposeScope) scopeObject;
        int changed = ((Number) changedObject).intValue();
        // Execution is requested unless the low two bits are exactly 2, and bit 0 alone is passed
        // as the force flag; changed 6 has low bits 2 and may skip, while 7 has low bits 3 and may
        // not.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) scope;
        if (composer.shouldExecute(force, shouldRun)) {
            CornerShape headerShape = HeaderShapes.pill;
            float spacing = this.spacing;
            Modifier clipped = PaddingModifiers.clip(SizeModifiers.sizeIn(ModifierCompanion.EMPTY, 40.0F, 24.0F, spacing, 8), HeaderShapes.pill);
            MeasurePolicy measurePolicy = ComposeNodeKt.boxMeasurePolicy(TransactionParser.TOP_START_ALIGNMENT, false);
            int keyHash = Channel.compositeKeyHash(composer);
            LocalValues locals = composer.currentLocals();
            Modifier modifier = TransactionReportKt.materialize(composer, clipped);
            ApplierKt.INSTANCE.getClass();
            NodeFactory factory = ColumnLayoutKeys.nodeFactory;
            composer.startReusableNode();
            // A fresh node is created while inserting, otherwise the existing one is reused; the
            // setters below must follow this so they act on that node.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayoutKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ColumnLayoutKeys.setLocals, locals);
            NodeSetter setKeyHash = ColumnLayoutKeys.setKeyHash;
            // The key hash is written only for a new node or when the remembered value differs,
            // which avoids a redundant update on recomposition.
            if (composer.inserting || !ButtonComponent.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ColumnLayoutKeys.setModifier, modifier);
            ProvidedLocal[] values = new ProvidedLocal[2];
            TextStyle textStyle = ThemeColors.resolve(Channel.HEADER_TEXT_STYLE, composer);
            values[0] = LocalContentColorHolder.local.provides(new ColorValue(this.backgroundColor));
            values[1] = LocalTextStyleHolder.local.provides(textStyle);
            CoroutineStarter.provideLocals(values, providers, composer, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
