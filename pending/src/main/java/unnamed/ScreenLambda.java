/*
 * Builds one of several Compose-style screen fragments from a single Function2 object. The id
 * given at construction picks a case in invoke, and the four Object fields carry that case's
 * inputs, which the case casts back to their real types. Callers pass the composer as the first
 * argument and boxed Integer flags as the second. Most cases check the flags, emit layout nodes
 * through startNode, createNode or useNode, the ComposeNodeKt setters and endGroup, and cache
 * click handlers through rememberedValue and updateRememberedValue. The remaining cases hand all
 * four fields to another composable. Constructors place their arguments into the fields in
 * different orders, so the constructor used must match the slots the chosen case reads.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holder for several composable content lambdas; {@link #id} selects the body that {@link #invoke} runs.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Holds a different input in each case, for example the network state in case 11 and the size
     * state in case 4; which constructor argument lands here depends on the constructor used.
     */
    public final Object second;

    /**
     * Always receives the first constructor argument, whichever constructor is used.
     */
    public final Object first;
    /**
     * Filled from the third argument by the first constructor, the fourth by the second, and the
     * second by the last two.
     */
    public final Object third;

    /**
     * Filled from the fourth argument by the first constructor, the third by the second
     * constructor, and the fourth by the two Object constructors.
     */
    public final Object fourth;

    /**
     * Chooses the branch in invoke: 0 to 11 each have their own case, and any other value falls
     * through to the default branch.
     */
    public final int id;

    /**
     * Fixes id to 4 and keeps argument order, so case 4 finds the modifier in first, the size
     * state in second, the box content in third and the slot in fourth.
     */
    public ScreenLambda(final Modifier modifier, final MutableState state, final ComposableFunction composable, final ContentSlot slot) {
        id = 4;
        this.first = modifier;
        this.second = state;
        this.third = composable;
        this.fourth = slot;
    }

    /**
     * Swaps the last two states into fourth and third. If this constructor builds case 5, the
     * arguments must be ordered record, selected state, detail state, dialog state to reach the
     * fields that case reads.
     */
    public ScreenLambda(final Object value, final MutableState state, final MutableState state2, final MutableState state3, final int id) {
        this.id = id;
        this.first = value;
        this.second = state;
        this.fourth = state2;
        this.third = state3;
    }

    /**
     * Swaps the second and third arguments. A call (a, b, c, d, id) leaves first=a, second=c,
     * third=b, fourth=d; in case 11 that makes b the start callback and c the network state.
     */
    public ScreenLambda(final Object value, final Object value2, final Object value3, final Object value4, final int id) {
        this.id = id;
        this.first = value;
        this.third = value2;
        this.second = value3;
        this.fourth = value4;
    }

    // The fifth argument is ignored.
    public ScreenLambda(final Object value, final Object value2, final Object value3, final Object value4, final int ignored, final int id) {
        // Uses the same slot mapping as the preceding constructor: the second argument goes to
        // third and the third to second.
        this.id = id;
        this.first = value;
        this.third = value2;
        this.second = value3;
        this.fourth = value4;
    }

    /**
     * Runs the case chosen by id, with o as the composer scope and o2 as the Integer flags, and
     * every case returns Unit.INSTANCE. A mismatch between id and the stored objects surfaces here
     * as a ClassCastException, because each case casts the fields to the types it expects.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Every cache check below compares the remembered slot value to this object by identity
        // and treats a match as nothing cached yet.
        final ColorScheme2 empty = EmptyComposerKey.EMPTY;
        final Unit instance = Unit.INSTANCE;
        final Object fourth = this.fourth;
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        switch (id) {
            // Any id not matched by a case, including negatives and values above 11, lands here
            // and passes all four fields to MessageFormatter.display.
            default: {
                final ComposableFunctionValue composable = (ComposableFunctionValue)first;
                final Function1 callback = (Function1)third;
                final MobileNetwork mobileNetwork = (MobileNetwork)second;
                final String text = (String)fourth;
                final ComposeScope scope = (ComposeScope)o;
                ((Integer)o2).getClass();
                // The Integer cast just above only checks the type of o2, and a null or
                // non-Integer value throws there. The flags are not forwarded; display receives
                // its own value from SpacerKt.sourceInfo.
                MessageFormatter.display(composable, callback, mobileNetwork, text, scope, SpacerKt.sourceInfo(7));
                return instance;
            }
            case 11: {
                // Builds the gift form: a network chooser, the recipient line, an amount field,
                // and a notice when no start callback was supplied.
                final String recipientNumber = (String)first;
                final Function1 onStart = (Function1)third;
                final MutableState networkState = (MutableState)second;
                final MutableState amountState = (MutableState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                // active is false only when the low two bits of flags are binary 10. For example,
                // flags 2 gives 2 & 3 = 2, so active is false, while flags 3 or 0 give true; bit 0
                // is passed separately to shouldCompose.
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                // When shouldCompose returns false, the else branch calls skipToGroupEnd so the
                // composer moves past this group without re-emitting anything.
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // Column children are spaced 12 dp apart; this policy becomes the measure
                    // policy of the node started below.
                    final ColumnPolicy columnPolicy = ProvideKt.columnPolicy(new SpacedArrangement(12.0f, new ArrangementAnchor(0)), TransactionParser.columnAlignment, composer, 6);
                    final int hashCode = Long.hashCode(composer.compositionId);
                    final LocalValueMap localValues = composer.getCompositionContext();
                    final Modifier columnModifier = TransactionReportKt.materializeModifier(composer, modifierCompanion);
                    ApplierKt.companion.getClass();
                    final NodeFactory factory = ColumnLayoutKeys.nodeFactory;
                    // Node pattern used throughout: startNode, then createNode when the composer
                    // is inserting new content or useNode when it is reusing an existing node,
                    // then the setters, and later a matching endGroup(true) that closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written in the same
                    // order in every node in this class; the column node stays open until the
                    // endGroup(true) that ends this case.
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, columnPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, localValues);
                    // The key comes from Long.hashCode of the composition id read just before
                    // startNode.
                    ComposeNodeKt.setKey(composer, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, columnModifier);
                    // The explanatory line is the first child of the column, above the chip row.
                    TextKt.text("Choose an optional gift. We will fill the counter and start Cash In after you confirm.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Opens a row with 10 dp spacing to hold one chip per network; it is closed by
                    // the second endGroup after the loop.
                    final RowPolicy rowPolicy = MeasureKt.rowPolicy(new SpacedArrangement(10.0f, new ArrangementAnchor(0)), TransactionParser.headerRowAlignment, composer, 6);
                    final int rowHash = Long.hashCode(composer.compositionId);
                    final LocalValueMap rowLocals = composer.getCompositionContext();
                    final Modifier rowModifier = TransactionReportKt.materializeModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, rowPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, rowLocals);
                    // setKeyAndApply takes the place of the separate setKey and apply calls used
                    // for the column above.
                    IdUtils.setKeyAndApply(rowHash, composer, ColumnLayoutKeys.setKeyHash, composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, rowModifier);
                    // The replace group wraps the chip loop, so the number of chips can vary
                    // between compositions; endGroup(false) below closes it before the row node is
                    // closed.
                    composer.startReplaceGroup(1965084245);
                    // Iterates the fixed pair "MTN" and "Telecel" in that order; each pass reads
                    // its own remembered slot, so inserting or removing remember calls inside the
                    // loop changes which cached value each call receives.
                    for (final String network : (List<String>)CollectionUtils.listOf(new String[]{"MTN", "Telecel"})) {
                        // A chip shows as selected when valuesEqual reports the state's current
                        // network equal to this chip's name.
                        final boolean selected = ButtonComponent.valuesEqual((String)networkState.getValue(), network);
                        final boolean changed = composer.changed(network);
                        Object rememberedValue = composer.rememberedValue();
                        // The click lambda is rebuilt when the network key changed or the slot is
                        // still EMPTY; networkState is not a key, so the cached lambda keeps the
                        // first state object it captured.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new NetworkSelectLambda(network, networkState, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The label content is wrapped in composableLambda under a fixed key and
                        // receives the network name.
                        SelectChip.chip(selected, (ComposableFunctionValue)rememberedValue, CollectionUtils.composableLambda(-247101575, new NetworkLabelContent(network, 9), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                    // The first endGroup closes the loop's replace group, and the second closes
                    // the row node opened above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    final CompositionKey typographyKey = TypographyLocals.current;
                    // Shows a fixed name in the title style taken from the current typography
                    // local.
                    TextKt.text("Jordan Avery", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography)composer.readLocal(typographyKey)).titleStyle, composer, 6, 0, 131070);
                    // The subtitle joins the selected network and the recipient number with a
                    // middle dot, e.g. "MTN · " followed by recipientNumber; it reads the state
                    // again, so it follows chip changes on recomposition.
                    TextKt.text((String)networkState.getValue() + " \u00b7 " + recipientNumber, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    final String amount = (String)amountState.getValue();
                    // Keyboard options for the amount field are passed as constructor numbers that
                    // are not explained here.
                    final KeyboardSettings keyboardSettings = new KeyboardSettings(9, 0, 123);
                    Object amountInput = composer.rememberedValue();
                    // Cached with no key, so the input lambda stays bound to the first amountState
                    // this slot saw.
                    if (amountInput == empty) {
                        amountInput = new AmountInputLambda(amountState, 12);
                        composer.updateRememberedValue(amountInput);
                    }
                    // The field shows the current amount text and hands edits to the cached
                    // AmountInputLambda.
                    FormControls.textField(amount, (Function1)amountInput, null, false, null, FieldLabels.giftFieldLabel, null, null, null, null, false, null, keyboardSettings, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                    TextKt.text("Check the recipient and enter your PIN yourself in the carrier dialog. The attempt will appear in your transaction records.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography)composer.readLocal(typographyKey)).noteStyle, composer, 6, 0, 131070);
                    // Each branch opens a replace group with a different key so the composer can
                    // tell the two shapes apart; only the null branch adds the access message.
                    if (onStart == null) {
                        composer.startReplaceGroup(1828897684);
                        TextKt.text("Transaction access is required to start this gift.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.startReplaceGroup(859624680);
                    }
                    // The first endGroup closes whichever replace group was opened, and the second
                    // closes the outer column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    // When composition is skipped, nothing in this case is emitted, including the
                    // null-callback notice.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 10: {
                // Renders a single button whose click handler works on a JSON record through the
                // record handler and writes to the label and result states.
                final RecordHandler recordHandler = (RecordHandler)first;
                final JSONObject record = (JSONObject)third;
                final MutableState labelState = (MutableState)second;
                final MutableState resultState = (MutableState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // changedInstance is used for both keys, so a different handler or record
                    // object rebuilds the cached click lambda; the two states are captured but are
                    // not keys.
                    final boolean changed = composer.changedInstance(recordHandler);
                    final boolean changed2 = composer.changedInstance(record);
                    Object rememberedValue = composer.rememberedValue();
                    // Uses the non-short-circuit |, so both changedInstance calls run on every
                    // composition before the combined test.
                    if (changed | changed2 || rememberedValue == empty) {
                        final CaptureLambda captureLambda = new CaptureLambda(recordHandler, record, labelState, resultState, 9);
                        composer.updateRememberedValue(captureLambda);
                        rememberedValue = captureLambda;
                    }
                    // The button label is a composable lambda reading labelState, so the text
                    // follows that state while the click handler stays cached.
                    ButtonComponent.button((ComposableFunctionValue)rememberedValue, null, false, null, null, null, CollectionUtils.composableLambda(-959883574, new LabelLambda(labelState, 15), composer), composer, 805306368, 510);
                }
                else {
                    // Skipping leaves the previously emitted button in place.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 9: {
                // Builds the settings panel: a brand card, a radio list of every ThemeOption, and
                // a radio list of every BrandView with a title and description.
                final BrandView brandView = (BrandView)first;
                final Function1 onThemeSelected = (Function1)third;
                final ThemeOption themeOption = (ThemeOption)second;
                final Function1 onBrandSelected = (Function1)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                // The arrangements and alignments are read once and reused by the outer column, by
                // every option row and by the inner brand text columns.
                final HorizontalArrangement horizontal = ComposeHelpers2.horizontalArrangement;
                final VerticalBias rowAlign = TransactionParser.rowAlignment;
                final Alignment3 columnAlign = TransactionParser.columnAlignment;
                final VerticalArrangement vertical = ComposeHelpers2.verticalArrangement;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                // The outer column opened here stays open until the endGroup(true) at the end of
                // the case.
                if (composer.shouldCompose(flags & 0x1, active)) {
                    final ColumnPolicy columnPolicy = ProvideKt.columnPolicy(vertical, columnAlign, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositionId);
                    final LocalValueMap localValues = composer.getCompositionContext();
                    final Modifier columnModifier = TransactionReportKt.materializeModifier(composer, modifierCompanion);
                    ApplierKt.companion.getClass();
                    final NodeFactory factory = ColumnLayoutKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, columnPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, localValues);
                    ComposeNodeKt.setKey(composer, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, columnModifier);
                    // The card fills the width, has 18 dp rounded corners, and uses the card
                    // background and the card border at 0.7 alpha from the current color settings.
                    final Modifier fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    final DpValue shape = DpKt.rounded(18.0f);
                    final CompositionKey colorsKey = ColorLocals.current;
                    // The card content receives the currently selected brandView, so the card
                    // follows the brand selection.
                    ColumnModifiers.surface(fullWidth, shape, ThemeColors.adjusted(((AppSettings)composer.readLocal(colorsKey)).cardBackground, composer), null, ThemeColors.border(1.0f, ColorValue.withAlpha(0.7f, ((AppSettings)composer.readLocal(colorsKey)).cardBorder)), CollectionUtils.composableLambda(-1992022093, new CounterIconContent(brandView, 2), composer), composer, 196614, 8);
                    SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 14.0f));
                    final TextStyle themeHeaderStyle = ((ThemeTypography)composer.readLocal(TypographyLocals.current)).sectionStyle;
                    TextKt.text("THEME", null, ((AppSettings)composer.readLocal(colorsKey)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeHeaderStyle, composer, 6, 0, 131066);
                    // The replace group around the theme loop is closed by endGroup(false) after
                    // the loop, before the brand section starts.
                    composer.startReplaceGroup(397299215);
                    // One row is emitted per ThemeOption constant, in values() order.
                    final ThemeOption[] values = ThemeOption.values();
                    for (int length = values.length, j = 0; j < length; ++j) {
                        final ThemeOption option = values[j];
                        final Modifier rowWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        // Both theme lambdas are keyed on the callback and the option's ordinal,
                        // so a new callback or a reordered enum rebuilds them.
                        final boolean changed = composer.changed(onThemeSelected);
                        final boolean changedInt = composer.changedInt(option.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        // Variant 0 is attached to the whole row as its click action, and variant
                        // 1 below goes to the radio button, so each of the two targets has its own
                        // cached lambda.
                        if (changed | changedInt || rememberedValue == empty) {
                            rememberedValue = new DelegateLambda(onThemeSelected, option, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The row fills the width and gets 3 dp symmetric padding on one axis
                        // after the clickable modifier is applied.
                        final Modifier rowModifier = ColumnModifiers.paddingSymmetric(ComposeHelpers2.clickable(rowWidth, false, null, (ComposableFunctionValue)rememberedValue, 15), 0.0f, 3.0f, 1);
                        // Each row opens its own node, which is closed by the endGroup(true) at
                        // the end of the loop body.
                        final RowPolicy rowPolicy = MeasureKt.rowPolicy(horizontal, rowAlign, composer, 48);
                        final int rowHash = Long.hashCode(composer.compositionId);
                        final LocalValueMap rowLocals = composer.getCompositionContext();
                        final Modifier rowMaterialized = TransactionReportKt.materializeModifier(composer, rowModifier);
                        ApplierKt.companion.getClass();
                        final NodeFactory rowFactory = ColumnLayoutKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, rowPolicy);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, rowLocals);
                        ComposeNodeKt.setKey(composer, rowHash, ColumnLayoutKeys.setKeyHash);
                        ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, rowMaterialized);
                        // Selection is decided by enum identity against the current themeOption.
                        final boolean selected = themeOption == option;
                        final boolean changed2 = composer.changed(onThemeSelected);
                        final boolean changedInt2 = composer.changedInt(option.ordinal());
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 | changedInt2 || rememberedValue2 == empty) {
                            // Rebuilt under the same keys as the row lambda but with variant 1.
                            rememberedValue2 = new DelegateLambda(onThemeSelected, option, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // A 6 dp spacer separates the radio button from the option label.
                        FormControls.radioButton(selected, (ComposableFunctionValue)rememberedValue2, null, false, null, composer, 0, 60);
                        SpacerKt.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0f));
                        TextKt.text(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Closes the row node for this option; every loop pass must open and close
                        // exactly one node.
                        composer.endGroup(true);
                    }
                    // Closes the theme loop's replace group; a 10 dp spacer then separates it from
                    // the brand header.
                    composer.endGroup(false);
                    SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 10.0f));
                    final TextStyle brandHeaderStyle = ((ThemeTypography)composer.readLocal(TypographyLocals.current)).sectionStyle;
                    TextKt.text("BRAND VIEW", null, ((AppSettings)composer.readLocal(ColorLocals.current)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, brandHeaderStyle, composer, 6, 0, 131066);
                    composer.startReplaceGroup(397328001);
                    // Brand rows repeat the theme row pattern with 4 dp padding, and they nest an
                    // inner column for the title and description.
                    for (final BrandView brand : BrandView.values()) {
                        final Modifier rowWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        final boolean changed3 = composer.changed(onBrandSelected);
                        final boolean changedInt3 = composer.changedInt(brand.ordinal());
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 | changedInt3 || rememberedValue3 == empty) {
                            rememberedValue3 = new BrandLambda(onBrandSelected, brand, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The row click lambda is BrandLambda variant 0, and the radio button
                        // below uses variant 1, both keyed on the callback and the brand's
                        // ordinal.
                        final Modifier rowModifier = ColumnModifiers.paddingSymmetric(ComposeHelpers2.clickable(rowWidth, false, null, (ComposableFunctionValue)rememberedValue3, 15), 0.0f, 4.0f, 1);
                        final RowPolicy rowPolicy = MeasureKt.rowPolicy(horizontal, rowAlign, composer, 48);
                        final int rowHash = Long.hashCode(composer.compositionId);
                        final LocalValueMap rowLocals = composer.getCompositionContext();
                        final Modifier rowMaterialized = TransactionReportKt.materializeModifier(composer, rowModifier);
                        ApplierKt.companion.getClass();
                        final NodeFactory rowFactory = ColumnLayoutKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, rowPolicy);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, rowLocals);
                        ComposeNodeKt.setKey(composer, rowHash, ColumnLayoutKeys.setKeyHash);
                        ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, rowMaterialized);
                        // A brand shows as selected when it is the same enum constant as the
                        // brandView stored in first.
                        final boolean selected2 = brandView == brand;
                        final boolean changed4 = composer.changed(onBrandSelected);
                        final boolean changedInt4 = composer.changedInt(brand.ordinal());
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 | changedInt4 || rememberedValue4 == empty) {
                            rememberedValue4 = new BrandLambda(onBrandSelected, brand, 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        FormControls.radioButton(selected2, (ComposableFunctionValue)rememberedValue4, null, false, null, composer, 0, 60);
                        SpacerKt.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0f));
                        // The inner column node reuses the row's node factory; the first
                        // endGroup(true) after the texts closes it, and the second closes the row.
                        final ColumnPolicy textColumnPolicy = ProvideKt.columnPolicy(vertical, columnAlign, composer, 0);
                        final int textHash = Long.hashCode(composer.compositionId);
                        final LocalValueMap textLocals = composer.getCompositionContext();
                        final Modifier textModifier = TransactionReportKt.materializeModifier(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, textColumnPolicy);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, textLocals);
                        // setKeyAndApply performs the key step here in place of the separate
                        // setKey and apply calls.
                        IdUtils.setKeyAndApply(textHash, composer, ColumnLayoutKeys.setKeyHash, composer, ColumnLayoutKeys.applyKeyHash);
                        ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, textModifier);
                        TextKt.text(brand.title, null, 0L, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        final String description = brand.description;
                        // The description uses a 10 sp size and the secondary text color, and the
                        // title above uses the strong font weight.
                        final long descriptionSize = UssdCounterKt.sp(10);
                        TextKt.text(description, null, ((AppSettings)composer.readLocal(ColorLocals.current)).secondaryText, descriptionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    // Closes the brand loop's replace group, and then the outer column node is
                    // closed.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Passes the settings, metadata, typography and content function straight to
            // InfoBanner.banner, after checking the flags' type without forwarding them.
            case 8: {
                final AppSettings appSettings = (AppSettings)first;
                final ScreenMetaData screenMetaData = (ScreenMetaData)third;
                final ThemeTypography themeTypography = (ThemeTypography)second;
                final ComposableFunction composableFunction = (ComposableFunction)fourth;
                final ComposeScope scope = (ComposeScope)o;
                ((Integer)o2).getClass();
                InfoBanner.banner(appSettings, screenMetaData, themeTypography, composableFunction, scope, SpacerKt.sourceInfo(3505));
                return instance;
            }
            // Passes all four fields to ColumnLayoutKeys2.render with a value from
            // SpacerKt.sourceInfo; the flags are only type-checked.
            case 7: {
                final ComposableFunctionValue composableFunctionValue = (ComposableFunctionValue)first;
                final Modifier modifier = (Modifier)third;
                final LazyComposer lazyComposer = (LazyComposer)second;
                final ComposerState composerState = (ComposerState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                ((Integer)o2).getClass();
                ColumnLayoutKeys2.render(composableFunctionValue, modifier, lazyComposer, composerState, scope, SpacerKt.sourceInfo(1));
                return instance;
            }
            // Renders a single action button for a USSD entry, with fixed content and a cached
            // click handler that updates the entry and dialog states.
            case 6: {
                final UssdStore ussdStore = (UssdStore)first;
                final UssdEntry ussdEntry = (UssdEntry)third;
                final MutableState entryState = (MutableState)second;
                final MutableState dialogState = (MutableState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    final boolean changed = composer.changedInstance(ussdStore);
                    // The store is compared with changedInstance and the entry with changed; a
                    // change in either, or an EMPTY slot, rebuilds the handler.
                    final boolean changed2 = composer.changed(ussdEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed | changed2 || rememberedValue == empty) {
                        final CaptureLambda captureLambda = new CaptureLambda(ussdStore, ussdEntry, entryState, dialogState, 7);
                        composer.updateRememberedValue(captureLambda);
                        rememberedValue = captureLambda;
                    }
                    // The button content is the shared ussdActionContent, so only the click
                    // handler depends on this instance's inputs.
                    ButtonComponent.button((ComposableFunctionValue)rememberedValue, null, false, null, null, null, ButtonComponent.ussdActionContent, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Renders a padded card for one JSON record: its formatted time and a button that
            // opens the record through the captured states.
            case 5: {
                final JSONObject jsonObject = (JSONObject)first;
                final MutableState selectedState = (MutableState)second;
                final MutableState detailState = (MutableState)fourth;
                // dialogState comes from third and detailState from fourth, so the constructor
                // order determines which state is which.
                final MutableState dialogState = (MutableState)third;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // The column fills the width and has 10 dp padding on every side.
                    final Modifier paddedModifier = ColumnModifiers.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 10.0f);
                    final ColumnPolicy columnPolicy = ProvideKt.columnPolicy(ComposeHelpers2.verticalArrangement, TransactionParser.columnAlignment, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositionId);
                    final LocalValueMap localValues = composer.getCompositionContext();
                    final Modifier columnModifier = TransactionReportKt.materializeModifier(composer, paddedModifier);
                    ApplierKt.companion.getClass();
                    final NodeFactory factory = ColumnLayoutKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, columnPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, localValues);
                    ComposeNodeKt.setKey(composer, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, columnModifier);
                    // A missing or non-numeric "time" field yields the default of 0.
                    final long optLong = jsonObject.optLong("time", 0L);
                    // Any time of zero or below shows "Date unavailable"; a positive value is
                    // formatted with the pattern "dd MMM yyyy • hh:mm a" in the device's default
                    // locale, using a new formatter on every composition.
                    final String s = (optLong > 0L) ? IdUtils.formatDate(optLong, new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault())) : "Date unavailable";
                    final TextStyle captionStyle = ((ThemeTypography)composer.readLocal(TypographyLocals.current)).captionStyle;
                    final AppSettings appSettings = (AppSettings)composer.readLocal(ColorLocals.current);
                    TextKt.text(s, null, appSettings.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // Only the record's identity is a key, so swapping in a new JSONObject
                    // rebuilds the handler, while changing the existing object in place does not.
                    final boolean changed = composer.changedInstance(jsonObject);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // This CaptureLambda constructor takes no variant number, unlike the other
                        // cases in this class.
                        final CaptureLambda captureLambda = new CaptureLambda(jsonObject, selectedState, detailState, dialogState);
                        composer.updateRememberedValue(captureLambda);
                        rememberedValue = captureLambda;
                    }
                    // The button label is built by DispatchLambda from the same record under a
                    // fixed composableLambda key.
                    ButtonComponent.button((ComposableFunctionValue)rememberedValue, null, false, null, null, null, CollectionUtils.composableLambda(-458642032, new DispatchLambda(2, jsonObject), composer), composer, 805306368, 510);
                    // Closes the column node opened above.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Wraps content in a box that reports its layout into sizeState and then fills a slot
            // with a lambda tied to that same state.
            case 4: {
                final Modifier modifier = (Modifier)first;
                final MutableState sizeState = (MutableState)second;
                final ComposableFunction composableFunction = (ComposableFunction)third;
                final ContentSlot contentSlot = (ContentSlot)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // The layout callback is cached with no keys, so it stays bound to the first
                    // sizeState seen at this position.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        final ClickAction clickAction = new ClickAction(sizeState, 4);
                        composer.updateRememberedValue(clickAction);
                        rememberedValue = clickAction;
                    }
                    // The callback is attached through onLayout to the caller's modifier before
                    // the box modifier is materialized.
                    final Modifier observed = ComposeHelpers2.onLayout(modifier, (Function1)rememberedValue);
                    // The box uses the shared boxAlignment, and the true flag is passed through to
                    // the box policy.
                    final BoxPolicy boxPolicy = MeasureHelpers.boxPolicy(TransactionParser.boxAlignment, true);
                    final int hashCode = Long.hashCode(composer.compositionId);
                    final LocalValueMap localValues = composer.getCompositionContext();
                    final Modifier boxModifier = TransactionReportKt.materializeModifier(composer, observed);
                    ApplierKt.companion.getClass();
                    final NodeFactory factory = ColumnLayoutKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, boxPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, localValues);
                    ComposeNodeKt.setKey(composer, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, boxModifier);
                    // The box content is drawn first, with flags 0, so it comes before the slot
                    // content in child order.
                    composableFunction.invoke(composer, 0);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        final BlankLambda blankLambda = new BlankLambda(sizeState, 13);
                        composer.updateRememberedValue(blankLambda);
                        rememberedValue2 = blankLambda;
                    }
                    // The slot receives a second cached lambda over sizeState; this one is also
                    // keyed on nothing.
                    contentSlot.content((ComposableFunctionValue)rememberedValue2, composer, 6);
                    // Closes the box node.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Renders the update button, disabled while the busy state is true; its cached handler
            // works with the checker, the update info and the update state.
            case 3: {
                final AppUpdateChecker appUpdateChecker = (AppUpdateChecker)first;
                final UpdateInfo updateInfo = (UpdateInfo)third;
                final MutableState updateState = (MutableState)second;
                // busyState is read but is not a key for the cached handler; it only controls
                // whether the button is enabled.
                final ReadableState busyState = (MutableState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // The value is unboxed to boolean, so it must be a non-null Boolean.
                    final boolean enabled = !(boolean)busyState.getValue();
                    final boolean changed = composer.changedInstance(appUpdateChecker);
                    final boolean changed2 = composer.changed(updateInfo);
                    final boolean changed3 = composer.changed(updateState);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt when the checker instance, the update info or the
                    // update state object changes.
                    if (changed | changed2 | changed3 || rememberedValue == empty) {
                        final PermissionLambda permissionLambda = new PermissionLambda(appUpdateChecker, updateInfo, updateState, 5);
                        composer.updateRememberedValue(permissionLambda);
                        rememberedValue = permissionLambda;
                    }
                    // The button content is the shared updateActionContent; the passed enabled
                    // flag is what greys the button out while busy.
                    ButtonComponent.button((ComposableFunctionValue)rememberedValue, null, enabled, null, null, null, ComposeHelpers2.updateActionContent, composer, 805306368, 506);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Builds the password form: a length hint, two fields that share one visibility
            // toggle, and a note that appears only for an account with a non-empty username.
            case 2: {
                final UserAccount userAccount = (UserAccount)first;
                final MutableState passwordState = (MutableState)second;
                final MutableState visibleState = (MutableState)fourth;
                final MutableState confirmState = (MutableState)third;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                // The plain segment factory is used when the password is visible; when hidden,
                // each field gets its own new PasswordSegmentFactory.
                final SegmentFactory plain = ColorScheme2.plainSegments;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    final ColumnPolicy columnPolicy = ProvideKt.columnPolicy(ComposeHelpers2.verticalArrangement, TransactionParser.columnAlignment, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositionId);
                    final LocalValueMap localValues = composer.getCompositionContext();
                    final Modifier columnModifier = TransactionReportKt.materializeModifier(composer, modifierCompanion);
                    ApplierKt.companion.getClass();
                    final NodeFactory factory = ColumnLayoutKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, columnPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, localValues);
                    ComposeNodeKt.setKey(composer, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.apply(composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, columnModifier);
                    final String s2 = "The new password must contain at least 8 characters.";
                    final long hintSize = UssdCounterKt.sp(12);
                    final CompositionKey colorsKey = ColorLocals.current;
                    TextKt.text(s2, null, ((AppSettings)composer.readLocal(colorsKey)).secondaryText, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 9.0f));
                    // Both fields are controlled: they display the state values and write edits
                    // back through cached lambdas.
                    final String password = (String)passwordState.getValue();
                    final Modifier passwordModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    SegmentFactory passwordSegments;
                    // The state is unboxed, so visibleState must hold a non-null Boolean; both
                    // fields read it, so one toggle shows or hides both.
                    if ((boolean)visibleState.getValue()) {
                        passwordSegments = plain;
                    }
                    else {
                        passwordSegments = new PasswordSegmentFactory();
                    }
                    // Cached with no key, so the edit lambda stays bound to the first
                    // passwordState object at this slot.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        final ClickLambda clickLambda = new ClickLambda(passwordState, 26);
                        composer.updateRememberedValue(clickLambda);
                        rememberedValue = clickLambda;
                    }
                    // The trailing content is ActionLambda variant 13 over visibleState, and the
                    // confirmation field below uses variant 14.
                    FormControls.textField(password, (Function1)rememberedValue, passwordModifier, false, null, FieldLabels.firstPasswordLabel, null, CollectionUtils.composableLambda(-357486014, new ActionLambda(visibleState, 13), composer), null, null, false, passwordSegments, null, null, true, 0, 0, null, null, composer, 806879664, 12582912, 8240568);
                    SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 9.0f));
                    final String confirmation = (String)confirmState.getValue();
                    final Modifier confirmModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    SegmentFactory confirmSegments;
                    // The test is written negated here but gives the same choice as for the first
                    // field.
                    if (!(boolean)visibleState.getValue()) {
                        confirmSegments = new PasswordSegmentFactory();
                    }
                    else {
                        confirmSegments = plain;
                    }
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        final ClickLambda clickLambda2 = new ClickLambda(confirmState, 27);
                        composer.updateRememberedValue(clickLambda2);
                        rememberedValue2 = clickLambda2;
                    }
                    // The confirmation field writes through ClickLambda variant 27 into
                    // confirmState.
                    FormControls.textField(confirmation, (Function1)rememberedValue2, confirmModifier, false, null, FieldLabels.secondPasswordLabel, null, CollectionUtils.composableLambda(1494102571, new ActionLambda(visibleState, 14), composer), null, null, false, confirmSegments, null, null, true, 0, 0, null, null, composer, 806879664, 12582912, 8240568);
                    // A full-width row node is opened and closed with no children, before the
                    // optional note.
                    final Modifier rowWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    final RowPolicy rowPolicy = MeasureKt.rowPolicy(ComposeHelpers2.rowArrangement, TransactionParser.headerRowAlignment, composer, 6);
                    final int rowHash = Long.hashCode(composer.compositionId);
                    final LocalValueMap rowLocals = composer.getCompositionContext();
                    final Modifier rowModifier = TransactionReportKt.materializeModifier(composer, rowWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setMeasurePolicy, rowPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setLocalMap, rowLocals);
                    IdUtils.setKeyAndApply(rowHash, composer, ColumnLayoutKeys.setKeyHash, composer, ColumnLayoutKeys.applyKeyHash);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.setModifier, rowModifier);
                    composer.endGroup(true);
                    // The note appears when valuesEqual finds the username different from the
                    // empty string. Each branch opens a replace group with its own key, and the
                    // group is closed right after.
                    if (!ButtonComponent.valuesEqual(userAccount.username, "")) {
                        composer.startReplaceGroup(-1362280615);
                        final long noteSize = UssdCounterKt.sp(10);
                        TextKt.text("If an administrator resets another user's password, that user will be forced to choose a new password at the next sign-in.", null, ((AppSettings)composer.readLocal(colorsKey)).secondaryText, noteSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    }
                    else {
                        composer.startReplaceGroup(-1396624151);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Passes the three strings and the composable value to TextFieldKt.detailRow; the
            // flags are only type-checked.
            case 1: {
                final String s6 = (String)first;
                final String s7 = (String)third;
                final String s8 = (String)second;
                final ComposableFunctionValue composableFunctionValue = (ComposableFunctionValue)fourth;
                final ComposeScope scope = (ComposeScope)o;
                ((Integer)o2).getClass();
                TextFieldKt.detailRow(s6, s7, s8, composableFunctionValue, scope, SpacerKt.sourceInfo(391));
                return instance;
            }
            // Renders the button for a debt movement, enabled only when the input text is not
            // blank; its cached handler works with the callback, the movement and the input and
            // target states.
            case 0: {
                final Function2 function2 = (Function2)first;
                final DebtMovement movement = (DebtMovement)third;
                final ReadableState inputState = (MutableState)second;
                final MutableState targetState = (MutableState)fourth;
                final ComposeScope scope = (ComposeScope)o;
                final int flags = (Integer)o2;
                final boolean active = (flags & 0x3) != 0x2;
                final Composer composer = (Composer)scope;
                if (composer.shouldCompose(flags & 0x1, active)) {
                    // StringUtils.isBlank is applied to the current input, so the button follows
                    // the input on each recomposition.
                    final boolean enabled = !StringUtils.isBlank((String)inputState.getValue());
                    final boolean changed = composer.changed(function2);
                    final boolean changed2 = composer.changed(movement);
                    final boolean changed3 = composer.changed(inputState);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback, the movement and the input state object are the keys;
                    // targetState is captured but is not a key, so replacing only that object
                    // keeps the old handler.
                    if (changed | changed2 | changed3 || rememberedValue == empty) {
                        final CaptureLambda captureLambda = new CaptureLambda((Object)function2, (Object)movement, (Object)inputState, (Object)targetState, 0);
                        composer.updateRememberedValue(captureLambda);
                        rememberedValue = captureLambda;
                    }
                    // The button content is the shared debtActionContent, and enabled is the only
                    // per-composition visual input.
                    ButtonComponent.button((ComposableFunctionValue)rememberedValue, null, enabled, null, null, null, ButtonComponent.debtActionContent, composer, 805306368, 506);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
