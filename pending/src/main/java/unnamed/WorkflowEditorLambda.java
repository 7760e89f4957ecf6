/*
 * Draws one of two composable bodies, chosen by kind: kind 0 is a scrolling editor form for a
 * workflow and kind 1 is a lazy list of bounded height. The form reads and writes the shared
 * MutableState fields that hold the name, the code text, the SIM choice, the run mode, the
 * guidance toggle and a message. Each click or text handler it hands out is cached in the composer
 * and rebuilt when the inputs it is compared on change. Saving goes through a cached
 * SaveWorkflowHandler built from the model, onSave and those states. The list body passes the same
 * states and the item callback into a ListLambda that supplies the lazy column's content.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WorkflowEditorLambda implements Function3 {
    /**
     * Picks the body in invoke: the first constructor sets 0 (the editor form) and the second sets
     * 1 (the list), and it never changes afterwards.
     */
    public final int kind;
    public final Object subject;
    public final MutableState nameState;
    public final MutableState configState;
    public final MutableState showGuidance;
    public final MutableState providerState;
    public final MutableState simTypeState;
    /**
     * Holds the save Function1 for kind 0 and an ItemCallback for kind 1; invoke casts it
     * according to kind, so the two must stay paired with their constructors.
     */
    public final Object callback;
    /**
     * In kind 0 it holds the nullable message string shown in the error color. In kind 1 its
     * integer value is the list width in pixels.
     */
    public final MutableState codeState;
    /**
     * Holds the dismiss lambda for kind 0 and a MutableState passed on to ListLambda for kind 1.
     */
    public final Object fallback;

    /**
     * Constructor for the editor form. Passing a null workflowModel makes the form's title read as
     * a new workflow.
     */
    public WorkflowEditorLambda(WorkflowModel workflowModel, MutableState nameState, MutableState configState, MutableState showGuidance, MutableState providerState, MutableState simTypeState, Function1 function1, ComposableLambda composableLambda, MutableState codeState) {
        this.kind = 0;
        this.subject = workflowModel;
        this.nameState = nameState;
        this.configState = configState;
        this.showGuidance = showGuidance;
        this.providerState = providerState;
        this.simTypeState = simTypeState;
        this.callback = function1;
        this.fallback = composableLambda;
        this.codeState = codeState;
    }

    /**
     * Constructor for the list body; the last MutableState is stored in fallback and read back as
     * heightState.
     */
    public WorkflowEditorLambda(List list, MutableState nameState, MutableState configState, MutableState showGuidance, MutableState providerState, MutableState simTypeState, ItemCallback itemCallback, MutableState codeState, MutableState mutableState) {
        this.kind = 1;
        this.subject = list;
        this.nameState = nameState;
        this.configState = configState;
        this.showGuidance = showGuidance;
        this.providerState = providerState;
        this.simTypeState = simTypeState;
        this.callback = itemCallback;
        this.codeState = codeState;
        this.fallback = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyValue emptyValue = EmptyComposerKey.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object fallbackValue = this.fallback;
        Object callbackValue = this.callback;
        Object subjectValue = this.subject;
        switch (i) {
            case 1: {
                List list = (List) subjectValue;
                ItemCallback itemCallback = (ItemCallback) callbackValue;
                MutableState heightState = (MutableState) fallbackValue;
                BoxScope boxScope = (BoxScope) scope;
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                Composer composer = (Composer) composeScope;
                // For this three-argument lambda the checked bits are bit 0 and bit 4. For
                // example, changed = 16 gives (changed & 0x11) == 16 and so a false second
                // argument, while changed = 17 gives true.
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    // The width is codeState's integer converted from pixels to dp with the
                    // current density, and 0 and 240 are passed to the height call.
                    Modifier modifierHeight = ModifierDecorations.decorate(SizeModifiers.height(SizeModifiers.width(modifierCompanion, ((Density) composer.consume(CompositionLocals.DENSITY)).toDp(((Number) this.codeState.getValue()).intValue())), 0.0f, 240.0f, 1));
                    // The item lambda is rebuilt when the list instance, any of the five states or
                    // the item callback changes, and otherwise the cached one is reused.
                    boolean zChanged = composer.changedInstance(list) | composer.changed(this.nameState) | composer.changed(this.configState) | composer.changed(this.showGuidance) | composer.changed(this.providerState) | composer.changed(this.simTypeState) | composer.changedInstance(itemCallback);
                    Object rememberedValue = composer.rememberedValue();
                    if (zChanged || rememberedValue == emptyValue) {
                        ListLambda listLambda = new ListLambda(list, this.nameState, this.configState, this.showGuidance, this.providerState, this.simTypeState, itemCallback, heightState);
                        composer.updateRememberedValue(listLambda);
                        rememberedValue = listLambda;
                    }
                    // The remembered ListLambda becomes the lazy column's content block.
                    ScreenLayout.lazyColumn(modifierHeight, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WorkflowModel workflowModel = (WorkflowModel) subjectValue;
                Function1 onSave = (Function1) callbackValue;
                ComposableLambda onDismiss = (ComposableLambda) fallbackValue;
                BoxScope boxScope = (BoxScope) scope;
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                VerticalAlignment rowAlignment = TransactionParser.ROW_VERTICAL;
                boxScope.getClass();
                Composer composer = (Composer) composeScope;
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    // The column scrolls vertically with a remembered scroll state and has padding
                    // of 20, and its children are spaced 12 apart.
                    Modifier columnModifier = PaddingModifiers.padding(CollectionUtils.verticalScroll(modifierCompanion, CollectionUtils.rememberScrollState(composer), true), 20.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, new AlignmentFunction(0)), TransactionParser.COLUMN_HORIZONTAL, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = TransactionReportKt.materialize(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ColumnLayoutKeys.CONSTRUCTOR;
                    // The column node is created only while inserting and is then given its
                    // measure policy, locals, key hash, node check and modifier in that order. It
                    // stays open until the end(true) at the bottom of this branch, so every widget
                    // below becomes its child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColumnLayoutKeys.SET_MEASURE_POLICY;
                    ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ColumnLayoutKeys.SET_LOCALS;
                    ComposeNodeKt.set(composer, setLocals, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = ColumnLayoutKeys.SET_KEY_HASH;
                    ComposeNodeKt.setHash(composer, boxedKeyHash, setKeyHash);
                    NodeCheck nodeCheck = ColumnLayoutKeys.NODE_CHECK;
                    ComposeNodeKt.emit(composer, nodeCheck);
                    NodeSetter setModifier = ColumnLayoutKeys.SET_MODIFIER;
                    ComposeNodeKt.set(composer, setModifier, materialized);
                    // The title depends only on whether a model was passed in, not on what it
                    // contains.
                    String title = workflowModel == null ? "New workflow" : "Edit workflow";
                    CompositionLocal typographyKey = LocalTypography.key;
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).heading, composer, 0, 0, 131070);
                    // The name field sits in its own replaceable group, which the end(false) right
                    // after the field closes.
                    composer.startReplaceableGroup(1581874677);
                    MutableState nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    Modifier nameModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    boolean nameChanged = composer.changed(nameState);
                    Object nameHandler = composer.rememberedValue();
                    MutableState codeState = this.codeState;
                    // The handler writes through nameState and also receives codeState, the state
                    // whose message is shown further down. It is recreated only when nameState
                    // changes or the slot still holds the empty marker.
                    if (nameChanged || nameHandler == emptyValue) {
                        nameHandler = new FieldChangeHandler(nameState, codeState, 6);
                        composer.updateRememberedValue(nameHandler);
                    }
                    TextFields.outlinedTextField(name, (Function1) nameHandler, nameModifier, false, null, Intrinsics.NAME_LABEL, Intrinsics.NAME_PLACEHOLDER, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    composer.end(false);
                    // Each option row is preceded by a plain caption in the typography's label
                    // style.
                    TextComponents.text("SIM", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).label, composer, 6, 0, 131070);
                    // The SIM row repeats the create-or-reuse node sequence, using the same
                    // setters as the column. Its chips get weight 1 each with 8 between them, so
                    // they share the width equally.
                    Modifier simRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicy simRowPolicy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, new AlignmentFunction(0)), rowAlignment, composer, 6);
                    int simKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap simLocalMap = composer.currentCompositionLocalMap();
                    Modifier simMaterialized = TransactionReportKt.materialize(composer, simRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, setMeasurePolicy, simRowPolicy);
                    ComposeNodeKt.set(composer, setLocals, simLocalMap);
                    AlignmentPolicies.setHashAndCheck(simKeyHash, composer, setKeyHash, composer, nodeCheck);
                    ComposeNodeKt.set(composer, setModifier, simMaterialized);
                    composer.startReplaceableGroup(1911778541);
                    // The row always has exactly two chips, SIM1 and then SIM2. A chip is selected
                    // when simTypeState's string equals the slot's code, so a state holding SIM2's
                    // code selects only the second chip.
                    Iterator iterator = CollectionUtils.listOf(new SimSlot[]{SimSlot.SIM1, SimSlot.SIM2}).iterator();
                    MutableState simState = this.simTypeState;
                    while (iterator.hasNext()) {
                        SimSlot slot = (SimSlot) iterator.next();
                        boolean selected = Intrinsics.areEqual((String) simState.getValue(), slot.code);
                        // The ordinal is part of the cache key so that each chip keeps its own
                        // handler, and a change to simTypeState rebuilds both handlers.
                        boolean slotChanged = composer.changed(simState) | composer.changedInt(slot.ordinal());
                        Object slotHandler = composer.rememberedValue();
                        if (slotChanged || slotHandler == emptyValue) {
                            slotHandler = new OptionSelectHandler(slot, 17, simState);
                            composer.updateRememberedValue(slotHandler);
                        }
                        Chips.filterChip(selected, (ComposableLambda) slotHandler, CollectionUtils.composableLambda(-155814291, new OptionLabelContent(7, slot), composer), new LayoutWeight(1.0f, true), false, null,
                                null, null, null, composer, 384, 4080);
                    }
                    composer.end(false);
                    // Closes the SIM row node; the end(false) just above closes the chip group
                    // inside it.
                    composer.end(true);
                    TextComponents.text("Run mode", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.key)).label, composer, 6,
                            0, 131070);
                    Modifier modeRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicy modeRowPolicy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, new AlignmentFunction(0)), rowAlignment, composer, 6);
                    int modeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap modeLocalMap = composer.currentCompositionLocalMap();
                    Modifier modeMaterialized = TransactionReportKt.materialize(composer, modeRowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 modeFactory = ColumnLayoutKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(modeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MEASURE_POLICY, modeRowPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_LOCALS, modeLocalMap);
                    ComposeNodeKt.setHash(composer, modeKeyHash, ColumnLayoutKeys.SET_KEY_HASH);
                    ComposeNodeKt.emit(composer, ColumnLayoutKeys.NODE_CHECK);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MODIFIER, modeMaterialized);
                    composer.startReplaceableGroup(-110615450);
                    MutableState modeState = this.providerState;
                    // One chip is drawn per RunMode constant, in declaration order. Selection
                    // compares providerState's string with each mode's code, so a value that
                    // matches no code leaves every chip unselected.
                    for (RunMode mode : RunMode.values()) {
                        boolean selected = Intrinsics.areEqual((String) modeState.getValue(), mode.code);
                        boolean stateChanged = composer.changed(modeState);
                        boolean modeChanged = composer.changedInt(mode.ordinal()) | stateChanged;
                        Object modeHandler = composer.rememberedValue();
                        if (modeChanged || modeHandler == emptyValue) {
                            modeHandler = new OptionSelectHandler(mode, 18, modeState);
                            composer.updateRememberedValue(modeHandler);
                        }
                        Chips.filterChip(selected, (ComposableLambda) modeHandler, CollectionUtils.composableLambda(138102527, new OptionLabelContent(8, mode), composer), new LayoutWeight(1.0f, true), false, null, null,
                                null, null, composer, 384, 4080);
                    }
                    composer.end(false);
                    composer.end(true);
                    MutableState configState = this.configState;
                    // The code field edits the TextFieldValue in configState. Its two composable
                    // slots are built from providerState, so they change when the run mode
                    // changes.
                    TextFieldValue codeValue = (TextFieldValue) configState.getValue();
                    Modifier codeModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    boolean configChanged = composer.changed(configState);
                    Object codeHandler = composer.rememberedValue();
                    // Like the name handler, this one also gets codeState; it is rebuilt only when
                    // configState changes.
                    if (configChanged || codeHandler == emptyValue) {
                        codeHandler = new FieldChangeHandler(configState, codeState, 7);
                        composer.updateRememberedValue(codeHandler);
                    }
                    TextFields.outlinedValueField(codeValue, (Function1) codeHandler, codeModifier, false, null, CollectionUtils.composableLambda(759983105, new RunModeContent(modeState, 1), composer), null,
                            CollectionUtils.composableLambda(-742610354, new RunModeContent(modeState, 2), composer), false, null, null, null, false, 4, 2, null, null,
                            composer, 1573248, 905970048, 7598008);
                    Modifier buttonRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicy buttonRowPolicy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, new AlignmentFunction(0)), rowAlignment, composer, 6);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap buttonLocalMap = composer.currentCompositionLocalMap();
                    Modifier buttonMaterialized = TransactionReportKt.materialize(composer, buttonRowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 buttonFactory = ColumnLayoutKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(buttonFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MEASURE_POLICY, buttonRowPolicy);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_LOCALS, buttonLocalMap);
                    ComposeNodeKt.setHash(composer, buttonKeyHash, ColumnLayoutKeys.SET_KEY_HASH);
                    ComposeNodeKt.emit(composer, ColumnLayoutKeys.NODE_CHECK);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MODIFIER, buttonMaterialized);
                    boolean firstChanged = composer.changed(configState);
                    Object firstHandler = composer.rememberedValue();
                    if (firstChanged || firstHandler == emptyValue) {
                        // Both insert buttons take weight 1 in the row. Their handlers receive
                        // configState and codeState and differ only in the last constructor
                        // argument, 3 or 4.
                        firstHandler = new CodeInsertHandler(configState, codeState, 3);
                        composer.updateRememberedValue(firstHandler);
                    }
                    ComposableLambda firstClick = (ComposableLambda) firstHandler;
                    if (!(1.0f > 0.0)) {
                        InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Intrinsics.outlinedButton(firstClick, new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null,
                            null, null, Intrinsics.FIRST_CHOICE_CONTENT, composer, 805306368, 508);
                    boolean secondChanged = composer.changed(configState);
                    Object secondHandler = composer.rememberedValue();
                    if (secondChanged || secondHandler == emptyValue) {
                        secondHandler = new CodeInsertHandler(configState, codeState, 4);
                        composer.updateRememberedValue(secondHandler);
                    }
                    ComposableLambda secondClick = (ComposableLambda) secondHandler;
                    if (!(1.0f > 0.0)) {
                        InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Intrinsics.outlinedButton(secondClick, new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null,
                            null, null, Intrinsics.SECOND_CHOICE_CONTENT, composer, 805306368, 508);
                    // Closes the button row node, so the items that follow go back into the
                    // column.
                    composer.end(true);
                    CompositionLocal typographyLocal = LocalTypography.key;
                    TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).caption;
                    CompositionLocal colorsLocal = LocalContentColor.key;
                    // This caution text takes warningColor from the value consumed under
                    // LocalContentColor.key instead of the default text color.
                    TextComponents.text("Custom codes are not validated. They may move money or submit credentials. You are responsible for every reply. Codes are saved locally and recorded in audit history; avoid including secrets.",
                            null, ((AppSettings) composer.consume(colorsLocal)).warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    MutableState guidanceState = this.showGuidance;
                    boolean guidanceChanged = composer.changed(guidanceState);
                    Object toggleHandler = composer.rememberedValue();
                    if (guidanceChanged || toggleHandler == emptyValue) {
                        // The toggle handler captures only showGuidance, and the button's label is
                        // drawn from the same state, so the label follows every toggle.
                        toggleHandler = new ToggleHandler(guidanceState, 21);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    Intrinsics.textButton((ComposableLambda) toggleHandler, null, false, null, null, null, CollectionUtils.composableLambda(-140113308, new ToggleLabelContent(guidanceState, 12), composer), composer, 805306368,
                            510);
                    // Each branch opens a group with its own key and both share the end(false)
                    // below, so the composer can tell which branch was composed when the toggle
                    // flips.
                    if ((Boolean) guidanceState.getValue()) {
                        composer.startReplaceableGroup(1584257182);
                        TextComponents.text("Guided: *110#,1,<phoneNumber>,<amount>\nDirect: *123*<phoneNumber>#\n\nExamples explain the format; verify your provider's actual menu. Phone and amount values come from Transact. Automation stops when a prompt or reply control cannot be identified safely.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).body, composer, 6, 0,
                                131070);
                    } else {
                        composer.startReplaceableGroup(1568548955);
                    }
                    composer.end(false);
                    // A null message emits only an empty group; otherwise the message is drawn in
                    // errorColor. On both paths canSave starts as false.
                    String message = (String) codeState.getValue();
                    boolean canSave;
                    if (message == null) {
                        composer.startReplaceableGroup(1584619540);
                        composer.end(false);
                        canSave = false;
                    } else {
                        composer.startReplaceableGroup(1584619541);
                        TextComponents.text(message, null, ((AppSettings) composer.consume(colorsLocal)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).body, composer, 0, 0, 131066);
                        canSave = false;
                        composer.end(false);
                    }
                    // The save button is enabled when the name and the code text are both
                    // non-blank, whatever the message holds. For example, a name of "A" and code
                    // text of "B" give canSave true even while a message is shown.
                    if (!StringUtils.isBlank((String) nameState.getValue()) && !StringUtils.isBlank(((TextFieldValue) configState.getValue()).annotatedString.text)) {
                        canSave = true;
                    }
                    // The save button spans the full width, and 48 is passed as the first value to
                    // the height call.
                    Modifier saveModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 48.0f, 0.0f, 2);
                    // The save handler is rebuilt when the model, any of the four captured states
                    // or onSave changes. It also receives codeState.
                    boolean saveChanged = composer.changed(workflowModel) | composer.changed(nameState) | composer.changed(configState) | composer.changed(modeState) | composer.changed(simState) | composer.changed(onSave);
                    Object saveHandler = composer.rememberedValue();
                    if (saveChanged || saveHandler == emptyValue) {
                        SaveWorkflowHandler handler = new SaveWorkflowHandler(workflowModel, onSave, nameState, configState, modeState, simState, codeState);
                        composer.updateRememberedValue(handler);
                        saveHandler = handler;
                    }
                    Intrinsics.button((ComposableLambda) saveHandler, saveModifier, canSave, null, null, null, null, null, CollectionUtils.composableLambda(-950832809, new StaticContent(29), composer), composer,
                            805306416, 504);
                    HorizontalAlignment buttonAlignment = TransactionParser.BUTTON_HORIZONTAL;
                    // Dismiss calls the lambda stored in fallback directly, so no handler is
                    // cached for it; the button is aligned with BUTTON_HORIZONTAL.
                    Intrinsics.textButton(onDismiss, new AlignModifier(buttonAlignment), false, null, null, null, Intrinsics.FOOTER_BUTTON_CONTENT, composer, 805306368, 508);
                    // Closes the column node opened at the top of this branch.
                    composer.end(true);
                    return unit;
                }
                // Skip path: nothing is emitted and the composer jumps to the end of the group.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
