package unnamed;

/**
 * Brand header content with three layouts chosen by kind. Kind 0 is a centered column with the
 * mark and a tagline. Kind 1 is a column with the mark above a title and subtitle. Any other kind
 * is a padded mark alone.
 */
public final class CounterIconContent implements BackupContext {
    public final int kind;
    public final BrandMark mode;

    public CounterIconContent(BrandMark brandMark, int i) {
        this.kind = i;
        this.mode = brandMark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        // Default mark height, kept when the mode ordinal is 2 in kind 0 and in the default kind.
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
            case 1:
                PanelScope BrandContentPanel2 = (PanelScope) obj;
                int flags2 = (Integer) obj3;
                UiComposer composer2 = (UiComposer) ((ComposeScope) obj2);
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    UiModifier element2 = PaddingModifiers.symmetric(SizeModifiers.fillWidth(companion, 1.0f), 18.0f, 16.0f);
                    ColumnArrangement arrangement2 = ComposeHelpers2.zeroSizeAllocator;
                    // Uses START_VERTICAL_BIAS, where kind 0 uses CENTER_VERTICAL_BIAS.
                    VerticalBias allocator = TransactionParser.START_VERTICAL_BIAS;
                    BottomSheetDefaults2 nodeFactory2 = ColumnLayoutKeys.nodeFactory;
                    ColumnPolicy columnPolicy2 = ProvideKt.columnPolicy(arrangement2, allocator, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValues currentCompositionLocalScope2 = composer2.currentLocals();
                    UiModifier canvasModifier2 = TransactionReportKt.materialize(composer2, element2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, columnPolicy2);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope2);
                    ComposeNodeKt.updateKey(composer2, keyHash2, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.runUpdate(composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier2);
                    UiModifier fullWidth2 = SizeModifiers.fillWidth(companion, 1.0f);
                    // Mark heights for this layout: ordinal 0 gives 58, 1 gives 54, and 2 gives
                    // 68. The default of 72 is not used here.
                    int ordinal2 = mode.ordinal();
                    float markHeight;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                ColorTransferFunctions.throwUnchecked2();
                                return null;
                            }
                            markHeight = 68.0f;
                        } else {
                            markHeight = 54.0f;
                        }
                    } else {
                        markHeight = 58.0f;
                    }
                    After2.drawMark(mode, SizeModifiers.height(fullWidth2, markHeight), null, composer2, 0);
                    // Row below the mark that holds the title column.
                    UiModifier spacedRow = IdUtils.spacerThenFillWidth(companion, 10.0f, composer2, companion, 1.0f);
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(ComposeHelpers2.defaultLockG, TransactionParser.CENTER_BIAS, composer2, 54);
                    int keyHash3 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValues currentCompositionLocalScope3 = composer2.currentLocals();
                    UiModifier canvasModifier3 = TransactionReportKt.materialize(composer2, spacedRow);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope3);
                    IdUtils.updateKeyAndRun(keyHash3, composer2, ColumnLayoutKeys.setKeyHash, composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier3);
                    // Weight 1 with fill set to true gives the text column the row's remaining
                    // width.
                    WeightModifier weighted = new WeightModifier(1.0f, true);
                    ColumnPolicy columnPolicy3 = ProvideKt.columnPolicy(arrangement2, allocator, composer2, 0);
                    int keyHash4 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValues currentCompositionLocalScope4 = composer2.currentLocals();
                    UiModifier canvasModifier4 = TransactionReportKt.materialize(composer2, weighted);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, columnPolicy3);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope4);
                    IdUtils.updateKeyAndRun(keyHash4, composer2, ColumnLayoutKeys.setKeyHash, composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier4);
                    CompositionKey compositionKey = ThemeColors.current;
                    TextStyling titleStyle = ((ThemeTypography) composer2.consume(compositionKey)).titleStyle;
                    TextComponent.text("MoMo Operations", null, 0L, 0L, FontFamilies.heading, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131006);
                    TextStyling bodyStyle = ((ThemeTypography) composer2.consume(compositionKey)).bodyStyle;
                    TextComponent.text("Recorded balance snapshots and operational controls", null, ((ThemePalette) composer2.consume(PaletteKeys.current)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 0, 131066);
                    // These three end calls close, in order, the inner column, the row and the
                    // outer column. Each one matches one startNode above.
                    composer2.end(true);
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                PanelScope BrandContentPanel3 = (PanelScope) obj;
                int flags3 = (Integer) obj3;
                UiComposer composer3 = (UiComposer) ((ComposeScope) obj2);
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    UiModifier fullWidth3 = SizeModifiers.fillWidth(companion, 1.0f);
                    // Ordinal 0 gives 62, 1 gives 58, and 2 keeps 72. A uniform padding of 10 is
                    // then added to the modifier chain after the height.
                    int ordinal3 = mode.ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                ColorTransferFunctions.throwUnchecked2();
                                return null;
                            }
                        } else {
                            height = 58.0f;
                        }
                    } else {
                        height = 62.0f;
                    }
                    After2.drawMark(mode, PaddingModifiers.uniform(SizeModifiers.height(fullWidth3, height), 10.0f), null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
