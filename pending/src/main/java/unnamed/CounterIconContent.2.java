package unnamed;

/*
 * The rest of CounterIconContent (see src/main/java/unnamed/CounterIconContent.java): kind 0, the
 * centred mark with the tagline, left out of the build because nothing in the tree constructs it
 * and the composition local it reads (AuthScreens.content, a TwoArgFunction) exists nowhere.
 */
public final class CounterIconContent {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        float height = 72.0f;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        BrandMark mode = this.mode;
        switch (this.kind) {
            case 0:
                PanelScope BrandContentPanel = (PanelScope) obj;
                int flags = (Integer) obj3;
                UiComposer composer = (UiComposer) ((ComposeScope) obj2);
                // Runs when bit 0 of flags is set or flags & 17 is not 16. Otherwise the whole
                // group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier element = PaddingModifiers.symmetric(SizeModifiers.fillWidth(companion, 1.0f), 20.0f, 18.0f);
                    ColumnArrangement arrangement = ComposeHelpers2.zeroSizeAllocator;
                    VerticalBias centerVertical = TransactionParser.CENTER_VERTICAL_BIAS;
                    ColumnPolicy columnPolicy = ProvideKt.columnPolicy(arrangement, centerVertical, composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues currentCompositionLocalScope = composer.currentLocals();
                    UiModifier canvasModifier = TransactionReportKt.materialize(composer, element);
                    BottomSheetDefaults2 nodeFactory = ColumnLayoutKeys.nodeFactory;
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused, and the updates below are applied to it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.update(composer, ColumnLayoutKeys.setMeasurePolicy, columnPolicy);
                    ComposeNodeKt.update(composer, ColumnLayoutKeys.setLocals, currentCompositionLocalScope);
                    ComposeNodeKt.updateKey(composer, keyHash, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.runUpdate(composer, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer, ColumnLayoutKeys.setModifier, canvasModifier);
                    ((TwoArgFunction) composer.consume(AuthScreens.content)).invoke(composer, 0);
                    UiModifier fullWidth = SizeModifiers.fillWidth(companion, 1.0f);
                    // Mark height by mode ordinal: 0 gives 64, 1 gives 58, and 2 keeps 72. Any
                    // other ordinal goes to throwUnchecked2 and returns null.
                    int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ColorTransferFunctions.throwUnchecked2();
                                return null;
                            }
                        } else {
                            height = 58.0f;
                        }
                    } else {
                        height = 64.0f;
                    }
                    After2.drawMark(mode, SizeModifiers.height(fullWidth, height), null, composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(companion, 10.0f));
                    TextStyling labelStyle = ((ThemeTypography) composer.consume(ThemeColors.current)).labelStyle;
                    TextComponent.text("MoMo • Secure counter operations", null, ((ThemePalette) composer.consume(PaletteKeys.current)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    // Closes the node opened by startNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }
}
