/*
 * Composes the balance-check schedule card. An outer padded column holds a row with a title block
 * and an enable switch, followed by start, end and interval text fields and a closing note. The
 * fields and switch read shared mutable states and are disabled while a save is pending. Each
 * field writes through its own remembered updater. Finishing the interval field runs a remembered
 * SaveScheduleAction built from the scope, the application object, the scheduler and every state.
 * Nodes are opened and closed in strict nesting, and remembered slots are read in a fixed order on
 * every pass.
 */
package unnamed;

import com.ixratec.momo.MoMoApplication;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class BalanceCheckScreenContent implements Function3 {
    public final Function0 content;
    public final MutableState enabledState;
    public final CoroutineScope scope;
    public final MoMoApplication app;
    public final CounterRuleScheduler scheduler;
    public final MutableState pendingState;
    public final MutableState startTimeState;
    public final MutableState endTimeState;
    public final MutableState intervalState;
    public final MutableState reminderState;
    public final MutableState saveState;

    public BalanceCheckScreenContent(CoroutineScope scope, MoMoApplication app, CounterRuleScheduler scheduler, Function0 content, MutableState enabledState, MutableState pendingState, MutableState startTimeState, MutableState endTimeState, MutableState intervalState, MutableState reminderState, MutableState saveState) {
        this.scope = scope;
        this.app = app;
        this.scheduler = scheduler;
        this.content = content;
        this.enabledState = enabledState;
        this.pendingState = pendingState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.intervalState = intervalState;
        this.reminderState = reminderState;
        this.saveState = saveState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composeScope = (Composer) obj2;
        int changed = (Integer) obj3;
        // shouldRun is false only when bit 4 is set and bit 0 is clear, for example with changed
        // 16 or 18; with changed 17 it stays true.
        boolean shouldRun = (changed & 0x11) != 16;
        int i = changed & 1;
        Composer composer = composeScope;
        if (composer.shouldExecute(shouldRun, i)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The outer column fills the width with 16 padding and spaces its children 12 apart.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new SpacingAlignment(0));
            Alignment.Horizontal alignment3 = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ProvideKt.columnPolicy(spacing, alignment3, composer, 6);
            // The hash, locals and materialized modifier are read here and applied to the node
            // after it is created or reused.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierR = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ColumnLayoutKeys.CONSTRUCTOR;
            composer.startNode();
            // When inserting, a new node is built from the factory; otherwise the node already at
            // this position is reused, and the calls below set its policy, locals, hash and
            // modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ColumnLayoutKeys.SET_MEASURE_POLICY;
            // The setters run in the same order for every node: measure policy, locals, hash, key,
            // then modifier.
            ApplierKt.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ColumnLayoutKeys.SET_LOCALS;
            ApplierKt.update(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ColumnLayoutKeys.SET_HASH;
            ApplierKt.updateHash(composer, hash, setHash);
            Function1 applyKey = ColumnLayoutKeys.APPLY_KEY;
            ApplierKt.applyKey(composer, applyKey);
            Function2 setModifier = ColumnLayoutKeys.SET_MODIFIER;
            ApplierKt.update(composer, setModifier, modifierR);
            Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically and is built from the same node factory as
            // the columns.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bias, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierR2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ApplierKt.update(composer, setMeasurePolicy, rowPolicy);
            ApplierKt.update(composer, setLocals, localMap2);
            LayoutHelpers.applyHash(hashCode2, composer, setHash, composer, applyKey);
            ApplierKt.update(composer, setModifier, modifierR2);
            // Weight 1 with fill true makes the title column take the row's remaining width, which
            // pushes the switch to the end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy2 = ProvideKt.columnPolicy(Arrangement.INSTANCE.getTop(), alignment3, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierR3 = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ApplierKt.update(composer, setMeasurePolicy, columnPolicy2);
            ApplierKt.update(composer, setLocals, localMap3);
            LayoutHelpers.applyHash(hashCode3, composer, setHash, composer, applyKey);
            ApplierKt.update(composer, setModifier, modifierR3);
            ProvidableCompositionLocal typographyKey = ThemeColors.LOCAL_TYPOGRAPHY;
            // The title and subtitle read their styles from the typography composition local each
            // time.
            TextComponent.text("Balance check schedule", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 6, 0, 131070);
            TextComponent.text("Ghana time · 24-hour format", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 6, 0, 131070);
            // Closes the title column; the next endNode closes the row, and the last one closes
            // the outer column.
            composer.endNode();
            MutableState enabledState = this.enabledState;
            boolean zBooleanValue = (Boolean) enabledState.getValue();
            // Every remember slot here is read unconditionally and in a fixed order, because
            // Compose matches slots by position; adding or removing one would shift the rest. The
            // toggle updater is made once and then reused.
            Object objP = composer.rememberedValue();
            Object colorScheme2 = EmptyComposerKey.EMPTY;
            if (objP == colorScheme2) {
                objP = new StateUpdateFn(enabledState, 18);
                composer.updateRememberedValue(objP);
            }
            Function1 onToggle = (Function1) objP;
            MutableState pendingState = this.pendingState;
            // The switch stays interactive unless readFlag on the pending state returns true.
            SwitchComponent.toggle(zBooleanValue, onToggle, null, !RulesState.readFlag(pendingState), null, composer, 48, 108);
            // Closes the row, so the text fields below become children of the outer column.
            composer.endNode();
            MutableState startTimeState = this.startTimeState;
            String startTime = (String) startTimeState.getValue();
            Modifier modifierE = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            // Fields are editable only when scheduling is enabled and nothing is pending: enabled
            // true with pending false allows edits, and any other pair disables them.
            boolean zBooleanValue2 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            // The start and end fields share the same keyboard options; the interval field differs
            // only in the second argument.
            KeyboardOptions keyboardSettings = KeyboardOptionCodes.keyboardOptions(2, 6, 115);
            Object objP2 = composer.rememberedValue();
            if (objP2 == colorScheme2) {
                objP2 = new StateUpdateFn(startTimeState, 19);
                composer.updateRememberedValue(objP2);
            }
            // The start field is the only one given supporting text.
            ChangeLog.textField(startTime, (Function1) objP2, modifierE, zBooleanValue2, null, SyncStatus.START_LABEL, SyncStatus.START_PLACEHOLDER, null, null, SyncStatus.START_SUPPORTING, false, null, keyboardSettings, null, true, 0, 0, null, null, composer, 14156208, 12779904, 8220464);
            MutableState endTimeState = this.endTimeState;
            String endTime = (String) endTimeState.getValue();
            Modifier modifierE2 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            boolean zBooleanValue3 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            KeyboardOptions keyboardSettings2 = KeyboardOptionCodes.keyboardOptions(2, 6, 115);
            Object objP3 = composer.rememberedValue();
            if (objP3 == colorScheme2) {
                objP3 = new StateUpdateFn(endTimeState, 20);
                composer.updateRememberedValue(objP3);
            }
            ChangeLog.textField(endTime, (Function1) objP3, modifierE2, zBooleanValue3, null, SyncStatus.END_LABEL, SyncStatus.END_PLACEHOLDER, null, null, null, false, null, keyboardSettings2, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224560);
            MutableState intervalState = this.intervalState;
            String interval = (String) intervalState.getValue();
            Modifier modifierE3 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            boolean zBooleanValue4 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            KeyboardOptions keyboardSettings3 = KeyboardOptionCodes.keyboardOptions(2, 7, 115);
            CoroutineScope scope = this.scope;
            // The save action is rebuilt on first composition and whenever the scope, application
            // object, scheduler or content callback changes; the state holders are not compared.
            boolean zH = composer.changed(scope);
            MoMoApplication moMoApplication = app;
            boolean zH2 = zH | composer.changed(moMoApplication);
            CounterRuleScheduler counterRuleScheduler = scheduler;
            boolean zH3 = zH2 | composer.changed(counterRuleScheduler);
            Function0 content = this.content;
            boolean zF = zH3 | composer.changedInstance(content);
            Object objP4 = composer.rememberedValue();
            if (zF || objP4 == colorScheme2) {
                // The action captures all seven states along with the scope, the application
                // object, the scheduler and the content.
                objP4 = new SaveScheduleAction(scope, moMoApplication, counterRuleScheduler, content, pendingState, reminderState, saveState, startTimeState, endTimeState, intervalState, enabledState);
                composer.updateRememberedValue(objP4);
            }
            Function1 onDone = (Function1) objP4;
            // Only onDone is set, so the keyboard's done action on the interval field triggers the
            // save.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            Object objP5 = composer.rememberedValue();
            if (objP5 == colorScheme2) {
                objP5 = new StateUpdateFn(intervalState, 21);
                composer.updateRememberedValue(objP5);
            }
            // The interval updater's slot is read after the save action's slot, so it sits later
            // in the remember order than the start and end updaters.
            ChangeLog.textField(interval, (Function1) objP5, modifierE3, zBooleanValue4, null, SyncStatus.INTERVAL_LABEL, SyncStatus.INTERVAL_PLACEHOLDER, null, null, null, false, null, keyboardSettings3, keyboardActions, true, 0, 0, null, null, composer, 14156208, 12779520, 8159024);
            // The closing note uses the same body-small style as the subtitle.
            TextComponent.text("Pending transactions do not prevent saving your actual balance checks.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 6, 0, 131070);
            composer.endNode();
        } else {
            // When skipped, the group keeps its previous composition and none of the states are
            // read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
