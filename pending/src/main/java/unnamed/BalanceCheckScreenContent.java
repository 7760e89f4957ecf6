package unnamed;

import com.ixratec.momo.MoMoApplication;

/**
 * Builds the balance check schedule form: a header row with a title and an enable toggle, then
 * start, end and interval fields and a closing caption.
 */
public final class BalanceCheckScreenContent implements BackupContext {
    public final ComposableFunctionValue content;
    public final StateHolder enabledState;
    public final LaunchScope scope;
    public final MoMoApplication app;
    public final CounterRuleScheduler scheduler;
    public final StateHolder pendingState;
    public final StateHolder startTimeState;
    public final StateHolder endTimeState;
    public final StateHolder intervalState;
    public final StateHolder reminderState;
    public final StateHolder saveState;

    public BalanceCheckScreenContent(LaunchScope scope, MoMoApplication app, CounterRuleScheduler scheduler, ComposableFunctionValue content, StateHolder enabledState, StateHolder pendingState, StateHolder startTimeState, StateHolder endTimeState, StateHolder intervalState, StateHolder reminderState, StateHolder saveState) {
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
        ComposeScope composeScope = (ComposeScope) obj2;
        int changed = (Integer) obj3;
        // The body is skipped only when bit 4 is set, bit 0 is clear and the composer agrees.
        // Other bits do not affect skipping.
        boolean shouldRun = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        if (composer.shouldRun(i, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column is full width with 16 padding, and its children are spaced 12
            // apart.
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new SpacingAlignmentFn(0));
            Alignment3 alignment3 = TransactionParser.START_VERTICAL_BIAS;
            ColumnPolicy columnPolicy = ProvideKt.columnPolicy(spacing, alignment3, composer, 6);
            int hashCode = Long.hashCode(composer.keyHash);
            LocalValueMap localMap = composer.localMap();
            UiModifier modifierR = TransactionReportKt.materialize(composer, columnModifier);
            NodeFactory nodeFactory = ColumnLayoutKeys.CONSTRUCTOR;
            // Each startNode must be closed by a matching endNode. The three endNode calls below
            // close the title column, the row and the outer column, in that order.
            composer.startNode();
            // A node is created on first composition. Later passes reuse the existing node, and
            // only the setters below apply changes.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            // For every node the setters run in the same order: measure policy, locals, hash, key,
            // modifier.
            NodeSetter setMeasurePolicy = ColumnLayoutKeys.SET_MEASURE_POLICY;
            ApplierKt.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ColumnLayoutKeys.SET_LOCALS;
            ApplierKt.update(composer, setLocals, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = ColumnLayoutKeys.SET_HASH;
            ApplierKt.updateHash(composer, hash, setHash);
            CompositeKeySetter applyKey = ColumnLayoutKeys.APPLY_KEY;
            ApplierKt.applyKey(composer, applyKey);
            NodeSetter setModifier = ColumnLayoutKeys.SET_MODIFIER;
            ApplierKt.update(composer, setModifier, modifierR);
            VerticalBias bias = TransactionParser.CENTER_BIAS;
            // The header row holds the title column and the toggle.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ComposeHelpers2.START_ARRANGEMENT, bias, composer, 48);
            int hashCode2 = Long.hashCode(composer.keyHash);
            LocalValueMap localMap2 = composer.localMap();
            UiModifier modifierR2 = TransactionReportKt.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ApplierKt.update(composer, setMeasurePolicy, rowPolicy);
            ApplierKt.update(composer, setLocals, localMap2);
            LayoutHelpers.applyHash(hashCode2, composer, setHash, composer, applyKey);
            ApplierKt.update(composer, setModifier, modifierR2);
            // Weight 1 with fill lets the title column take all the width the toggle leaves.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy2 = ProvideKt.columnPolicy(ComposeHelpers2.TOP_ARRANGEMENT, alignment3, composer, 0);
            int hashCode3 = Long.hashCode(composer.keyHash);
            LocalValueMap localMap3 = composer.localMap();
            UiModifier modifierR3 = TransactionReportKt.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ApplierKt.update(composer, setMeasurePolicy, columnPolicy2);
            ApplierKt.update(composer, setLocals, localMap3);
            LayoutHelpers.applyHash(hashCode3, composer, setHash, composer, applyKey);
            ApplierKt.update(composer, setModifier, modifierR3);
            LocalKey typographyKey = ThemeColors.LOCAL_TYPOGRAPHY;
            TextComponent.text("Balance check schedule", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.read(typographyKey)).titleStyle, composer, 6, 0, 131070);
            TextComponent.text("Ghana time · 24-hour format", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.read(typographyKey)).captionStyle, composer, 6, 0, 131070);
            // Closes the title column, so the toggle is placed in the row after it.
            composer.endNode(true);
            StateHolder enabledState = this.enabledState;
            boolean zBooleanValue = (Boolean) enabledState.getValue();
            // Remembered values are matched by position, so these remember calls must keep the
            // same order on every pass.
            Object objP = composer.remembered();
            ColorScheme2 colorScheme2 = EmptyComposerKey.EMPTY;
            if (objP == colorScheme2) {
                // Built only on first composition and reused on later passes.
                objP = new StateUpdateFn(enabledState, 18);
                composer.storeRemembered(objP);
            }
            ValueCallback onToggle = (ValueCallback) objP;
            StateHolder pendingState = this.pendingState;
            // The toggle is locked while the pending flag is set.
            SwitchComponent.toggle(zBooleanValue, onToggle, null, !RulesState.readFlag(pendingState), null, composer, 48, 108);
            // Closes the header row.
            composer.endNode(true);
            StateHolder startTimeState = this.startTimeState;
            String startTime = (String) startTimeState.getValue();
            UiModifier modifierE = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            // A field is editable only while the schedule is enabled and nothing is pending. Each
            // field recomputes this from the same two states.
            boolean zBooleanValue2 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            KeyboardSettings keyboardSettings = new KeyboardSettings(2, 6, 115);
            Object objP2 = composer.remembered();
            if (objP2 == colorScheme2) {
                objP2 = new StateUpdateFn(startTimeState, 19);
                composer.storeRemembered(objP2);
            }
            ChangeLog.textField(startTime, (ValueCallback) objP2, modifierE, zBooleanValue2, null, SyncStatus.START_LABEL, SyncStatus.START_PLACEHOLDER, null, null, SyncStatus.START_SUPPORTING, false, null, keyboardSettings, null, true, 0, 0, null, null, composer, 14156208, 12779904, 8220464);
            StateHolder endTimeState = this.endTimeState;
            String endTime = (String) endTimeState.getValue();
            UiModifier modifierE2 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            boolean zBooleanValue3 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            KeyboardSettings keyboardSettings2 = new KeyboardSettings(2, 6, 115);
            Object objP3 = composer.remembered();
            if (objP3 == colorScheme2) {
                objP3 = new StateUpdateFn(endTimeState, 20);
                composer.storeRemembered(objP3);
            }
            ChangeLog.textField(endTime, (ValueCallback) objP3, modifierE2, zBooleanValue3, null, SyncStatus.END_LABEL, SyncStatus.END_PLACEHOLDER, null, null, null, false, null, keyboardSettings2, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224560);
            StateHolder intervalState = this.intervalState;
            String interval = (String) intervalState.getValue();
            UiModifier modifierE3 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            boolean zBooleanValue4 = (Boolean) enabledState.getValue() && !(Boolean) pendingState.getValue();
            KeyboardSettings keyboardSettings3 = new KeyboardSettings(2, 7, 115);
            LaunchScope scope = this.scope;
            // The save action is rebuilt when the scope, app, scheduler or content changes. The
            // state holders are not compared.
            boolean zH = composer.changed(scope);
            MoMoApplication moMoApplication = app;
            boolean zH2 = zH | composer.changed(moMoApplication);
            CounterRuleScheduler counterRuleScheduler = scheduler;
            boolean zH3 = zH2 | composer.changed(counterRuleScheduler);
            ComposableFunctionValue content = this.content;
            boolean zF = zH3 | composer.changedInstance(content);
            Object objP4 = composer.remembered();
            if (zF || objP4 == colorScheme2) {
                objP4 = new SaveScheduleAction(scope, moMoApplication, counterRuleScheduler, content, pendingState, reminderState, saveState, startTimeState, endTimeState, intervalState, enabledState);
                composer.storeRemembered(objP4);
            }
            ValueCallback onDone = (ValueCallback) objP4;
            // Save runs only as the keyboard action of the interval field. The start and end
            // fields have no keyboard action.
            KeyboardActionsHolder keyboardActions = new KeyboardActionsHolder(onDone, null, 62);
            Object objP5 = composer.remembered();
            if (objP5 == colorScheme2) {
                objP5 = new StateUpdateFn(intervalState, 21);
                composer.storeRemembered(objP5);
            }
            ChangeLog.textField(interval, (ValueCallback) objP5, modifierE3, zBooleanValue4, null, SyncStatus.INTERVAL_LABEL, SyncStatus.INTERVAL_PLACEHOLDER, null, null, null, false, null, keyboardSettings3, keyboardActions, true, 0, 0, null, null, composer, 14156208, 12779520, 8159024);
            TextComponent.text("Pending transactions do not prevent saving your actual balance checks.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.read(typographyKey)).captionStyle, composer, 6, 0, 131070);
            // Closes the outer column.
            composer.endNode(true);
        } else {
            composer.skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
