/*
 * Holds eight untyped slots and a case selector, and invoke(composer, changed) casts the slots
 * back by caseIndex to emit one of four pieces of Compose UI. Case 0 is a guarded button with a
 * remembered click handler. Case 1 is a scrollable column for editing fields, case 2 a date-range
 * dialog, and the default a full-width content block with a remembered action. The first
 * constructor takes the selector as its last argument, while the second fixes case 2 and fills the
 * slots with the dialog's arguments. Slot names do not describe what each case keeps in them, so
 * the casts inside each branch are the only reliable guide to their types.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ComposeContentFunction implements BinaryFunction {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, so the slots must already hold the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object stateA;
    public final Object stateC;
    public final Object callbackB;
    public final Object stateB;
    public final Object callbackA;
    public final Object callbackC;

    /**
     * The last argument becomes caseIndex, and each slot must be filled in the order the chosen
     * branch of invoke reads it back.
     */
    public ComposeContentFunction(Object first, Object second, MutableValue stateA, MutableValue stateB, MutableValue stateC, Object callbackA, Object callbackB, Object callbackC, int mutablestate) {
        this.caseIndex = mutablestate;
        this.first = first;
        this.second = second;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
    }

    /**
     * Always selects case 2, whose branch hands these eight values to DateRangeDialog.show in this
     * same order; typeField is not stored.
     */
    public ComposeContentFunction(Long targetId, UnaryFunction onSync, BackupState onConfirm, DatePickerStyle backupState, DatePickerState style, DatePickerLabels startMillis, DateSelectionCallback endMillis, FormState state, int typeField) {
        this.caseIndex = 2;
        this.first = targetId;
        this.second = onSync;
        this.stateA = onConfirm;
        this.stateB = backupState;
        this.stateC = style;
        this.callbackA = startMillis;
        this.callbackB = endMillis;
        this.callbackC = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // rememberedValue returns this object when nothing has been remembered at the current slot
        // yet, and the identity checks below use that to build each remembered value on first
        // composition.
        Object empty = EmptyComposerKey.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                FormController controller = (FormController) this.first;
                Context context = (Context) this.second;
                MutableValue inputState = (MutableValue) this.stateA;
                MutableValue flagState = (MutableValue) this.stateB;
                MutableValue confirmState = (MutableValue) this.stateC;
                MutableValue fourthState = (MutableValue) this.callbackA;
                MutableValue fifthState = (MutableValue) this.callbackB;
                MutableValue sixthState = (MutableValue) this.callbackC;
                ComposeScope scope = (ComposeScope) composerValue;
                int changed = (Integer) changedValue;
                RuntimeComposer composer = (RuntimeComposer) scope;
                // The body runs only when shouldUpdate returns true; otherwise skipToGroupEnd
                // keeps what was emitted before. For changed = 2 the second argument is false, and
                // for changed = 3 it is true.
                if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // Needs at least 12 characters of input, and then either flagState true or
                    // textsMatch on input and confirmation; for example, an 11-character input
                    // keeps the button disabled whatever the flag says.
                    boolean enabled = ((String) inputState.getValue()).length() >= 12
                            && ((Boolean) flagState.getValue() || Buttons.textsMatch((String) inputState.getValue(), (String) confirmState.getValue()));
                    // The non-short-circuit | makes both changed() calls run on every composition.
                    // The handler is rebuilt only when the controller or the context changes, so
                    // the six captured states stay those seen at that moment.
                    boolean invalid = composer.changed(controller) | composer.changed(context);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        ComposeContentFunction2 onClick = new ComposeContentFunction2(controller, fourthState, inputState, flagState, confirmState, fifthState, sixthState, context, 0);
                        composer.updateRememberedValue(onClick);
                        remembered = onClick;
                    }
                    Buttons.button((ComposableFunctionValue) remembered, null, enabled, null, null, null,
                            CollectionUtils.composableLambda(-1996715184, new StateLambda(flagState, 5), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UnaryFunction onAdd = (UnaryFunction) this.first;
                List fields = (List) this.second;
                MutableValue nameState = (MutableValue) this.stateA;
                MutableValue renameState = (MutableValue) this.stateB;
                MutableValue renameTextState = (MutableValue) this.stateC;
                BinaryFunction onRename = (BinaryFunction) this.callbackA;
                BinaryFunction onMove = (BinaryFunction) this.callbackB;
                UnaryFunction onRemove = (UnaryFunction) this.callbackC;
                ComposeScope scope = (ComposeScope) composerValue;
                int changed = (Integer) changedValue;
                RuntimeComposer composer = (RuntimeComposer) scope;
                if (composer.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // Gives the column a height range of 0 to 520 and vertical scrolling with a
                    // remembered scroll state, so a long field list scrolls inside that limit
                    // instead of growing.
                    ModifierChain columnModifier = CollectionUtils.verticalScroll(SizeModifiers.heightIn(modifier, 0.0F, 520.0F, 1), CollectionUtils.rememberScrollState(composer), true);
                    ColumnPolicy policy = ProvideKt.provide(ComposeHelpers2.zeroSizeAllocator, TransactionParser.START_VERTICAL_BIAS, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = TransactionReportKt.materializeModifier(composer, columnModifier);
                    NodeFactory factory = UiNodeSetters.NODE_FACTORY;
                    // emit the column layout node
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // useNode picks up the existing node, and the setters below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                    NodeUpdater.applyOnAttach(composer, UiNodeSetters.ON_ATTACH);
                    NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    long fontSize = UssdCounterKt.sp(12);
                    TextComponent.text("Rename and rearrange any field. Custom fields can also be removed from the active layout; saved history remains unchanged.",
                            null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).secondaryText, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                            262122);
                    SpacerKt.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    String name = (String) nameState.getValue();
                    Object setter = composer.rememberedValue();
                    // Remembered with no change check, so the first setter built for nameState is
                    // reused for as long as this group stays in the composition.
                    if (setter == empty) {
                        setter = new MutableValueSetter(nameState, 6);
                        composer.updateRememberedValue(setter);
                    }
                    ChangeLog.textField(name, (UnaryFunction) setter, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, ComposeContentKt.FIELD_LABEL, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // onAdd is compared by instance, so a new callback object from the caller
                    // makes a new submit action.
                    boolean addChanged = composer.changedInstance(onAdd);
                    Object submit = composer.rememberedValue();
                    if (addChanged || submit == empty) {
                        submit = new SubmitAction(onAdd, nameState, 1);
                        composer.updateRememberedValue(submit);
                    }
                    // Enabled only when the trimmed name has at least 2 characters; for example, "
                    // a " trims to "a" and leaves the button disabled.
                    Buttons.button((ComposableFunctionValue) submit, null, StringUtils.trim((String) nameState.getValue()).toString().length() >= 2, null, null, null,
                            ComposeContentKt.BUTTON_LABEL, composer, 805306368, 506);
                    ChangeLog.divider(ComposeContentKt.padding(modifier, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                    // The group wraps the loop so the number of cards can change between
                    // compositions. The two end calls after the loop close this group and then the
                    // node started above, in that order.
                    composer.startReplaceGroup(-1236465578);
                    Iterator iterator = fields.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so it can turn negative only through
                        // int overflow, and that case is handed to throwOverflow.
                        if (index < 0) {
                            CollectionUtils.throwOverflow();
                        }
                        LayoutField field = (LayoutField) item;
                        ComposeContentKt.card(ComposeContentKt.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1), Shapes.rounded(12.0F), null, null, null,
                                CollectionUtils.composableLambda(-981610070, new CopyableRows(field, renameState, renameTextState, onRename, onMove, index, fields, onRemove), composer), composer, 196614, 28);
                        index = nextIndex;
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // The incoming changedValue is not read here; the dialog gets changedFlags(1) instead.
            case 2:
                DateRangeDialog.show((Long) this.first, (UnaryFunction) this.second, (BackupState) this.stateA, (DatePickerStyle) this.stateB, (DatePickerState) this.stateC,
                        (DatePickerLabels) this.callbackA, (DateSelectionCallback) this.callbackB, (FormState) this.callbackC, (ComposeScope) composerValue, SpacerKt.changedFlags(1));
                return UnitValue.INSTANCE;
            default: {
                UnaryFunction onSelect = (UnaryFunction) this.first;
                ComposableFunctionValue onDismiss = (ComposableFunctionValue) this.second;
                MutableValue firstState = (MutableValue) this.stateA;
                MutableValue secondState = (MutableValue) this.stateB;
                MutableValue thirdState = (MutableValue) this.stateC;
                MutableValue fourthState = (MutableValue) this.callbackA;
                MutableValue fifthState = (MutableValue) this.callbackB;
                MutableValue sixthState = (MutableValue) this.callbackC;
                ComposeScope scope = (ComposeScope) composerValue;
                int changed = (Integer) changedValue;
                RuntimeComposer composer = (RuntimeComposer) scope;
                if (composer.shouldUpdate(1 & changed, (changed & 3) != 2)) {
                    // Only the two callbacks are checked, so the action keeps the state objects it
                    // captured first until onSelect or onDismiss is a different instance.
                    boolean invalid = composer.changedInstance(onSelect) | composer.changedInstance(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ComposeContentFunction2(onSelect, onDismiss, firstState, secondState, thirdState, fourthState, fifthState, sixthState);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposableFunctionValue action = (ComposableFunctionValue) remembered;
                    // The inner lambda gets onDismiss, the remembered action and thirdState, so
                    // the content's controls and the action work on the same state.
                    ComposeContentKt.composeContent(SizeModifiers.fillMaxWidth(modifier, 1.0F), null,
                            CollectionUtils.composableLambda(127418974, new ComposeContentFunction3(onDismiss, action, thirdState, 4), composer), composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
