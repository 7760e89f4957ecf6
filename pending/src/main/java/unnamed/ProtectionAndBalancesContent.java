/*
 * Builds one of two composed cards from a single long value, chosen by variant: a padded column of
 * protection bullet labels, or a full-width row showing a formatted subtotal. Each branch asks the
 * recorder whether it must render. If so, it opens a layout node, configures it, emits its label
 * children and closes the node; if not, it skips the group. One card reads the long as an
 * auto-lock duration and the other as a money amount.
 */
package unnamed;

import java.util.List;

/**
 * Variant 0 renders the protection summary card, any other variant
 * renders the balances subtotal card.
 */
public final class ProtectionAndBalancesContent implements BackupContext {

    public final int variant;
    /**
     * Variant 0 reads this as an auto-lock duration, with -1 meaning the auto-lock is off; the
     * other variant passes it to MoneyFormat.format as the displayed amount.
     */
    public final long autoLockMillis;

    public ProtectionAndBalancesContent(int variant, long autoLockMillis) {
        this.variant = variant;
        this.autoLockMillis = autoLockMillis;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scope;

        switch (variant) {
            case 0: {
                ComposeScope composer = (ComposeScope) composerArg;
                int i = ((Integer) changedArg).intValue();

                // getClass here throws NullPointerException if the scope is null.
                contentScope.getClass();
                // Only bits 0 and 4 matter: the call counts as dirty unless bit 4 is set and bit 0
                // is clear, e.g. 16 masks to 16 (not dirty) while 17 masks to 17 and 0 to 0 (both
                // dirty).
                boolean dirty = (i & 0x11) != 16;
                int group = i & 0x1;
                ComposeRecorder recorder = (ComposeRecorder) composer;

                // When shouldRender declines, the else branch calls skipGroup and no node or label
                // is emitted.
                if (recorder.shouldRender(group, dirty)) {

                    UiModifier m = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(
                            ComposeHelpers2.zeroSizeAllocator,
                            TransactionParser.START_VERTICAL_BIAS,
                            recorder,
                            0
                    );
                    // Long.hashCode folds the 64-bit group key into an int by XOR of its two
                    // halves, and that int is set on the node as its composite key.
                    int compositeKeyHash = Long.hashCode(recorder.groupKey);
                    LocalValues locals = recorder.locals();
                    UiModifier materialized = TransactionReportKt.materialize(recorder, m);
                    UiNodeAccess.instance.getClass();
                    ModifierKey factory = ColumnLayoutKeys.factory;
                    // The setters and labels below all run between startNode and endNode(true), so
                    // they apply to the node opened here.
                    recorder.startNode();
                    // A new node is created from the factory only while the recorder is inserting;
                    // otherwise the existing node is reused and the setters below update it.
                    if (recorder.inserting) {
                        recorder.createNode(factory);
                    } else {
                        recorder.useNode();
                    }

                    // Measure policy, locals, composite key hash, update hook and modifier are
                    // pushed onto the current node in this fixed order.
                    NodeUpdater.set(recorder, ColumnLayoutKeys.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(recorder, ColumnLayoutKeys.setLocals, locals);
                    NodeUpdater.setHash(recorder, compositeKeyHash, ColumnLayoutKeys.setCompositeKey);
                    NodeUpdater.update(recorder, ColumnLayoutKeys.updateHook);
                    NodeUpdater.set(recorder, ColumnLayoutKeys.setModifier, materialized);

                    Labels.label("Protection applied", null, 0L, 0L, FontFamilies.titleFont, 0L, null, 0L, 0, false, 0, 0, null, recorder, 1572870, 0, 262078);
                    Spacers.spacer(recorder, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0f));
                    Labels.label("• Android cloud backup disabled for operational data", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);
                    Labels.label("• Device-transfer extraction rules exclude app data", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);

                    String summary;
                    // -1 is the sentinel for a disabled auto-lock; any other value, zero included,
                    // is formatted by PaddingModifiers.formatDuration and wrapped into the
                    // auto-lock sentence.
                    if (autoLockMillis == -1L) {
                        summary = "• Session background auto-lock disabled";
                    } else {
                        List sessions = SessionStore.sessions;
                        summary = IdUtils.concat("• Session auto-lock after ", PaddingModifiers.formatDuration(autoLockMillis), " in the background");
                    }

                    Labels.label(summary, null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24576, 0, 262126);
                    Labels.label("• Repeated failed sign-ins are temporarily throttled", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);
                    Labels.label("• Cleartext network traffic is disabled", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);
                    Labels.label("• Financial records carry business / branch / device / actor scope", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);
                    Labels.label("• Transactions, checks and debt movements use globally unique sync IDs", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);
                    Labels.label("• Audit records carry event ID, actor, device and reason", null, 0L, UssdCounterKt.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, recorder, 24582, 0, 262126);

                    recorder.endNode(true);
                } else {
                    recorder.skipGroup();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // Same render gate, node setup and setter order as variant 0, but the node is a
                // full-width row padded by 18 with the CENTER_BIAS alignment.
                ComposeScope composer = (ComposeScope) composerArg;
                int i = ((Integer) changedArg).intValue();

                contentScope.getClass();
                boolean dirty = (i & 0x11) != 16;
                int group = i & 0x1;
                ComposeRecorder recorder = (ComposeRecorder) composer;

                if (recorder.shouldRender(group, dirty)) {

                    UiModifier m = PaddingModifiers.padding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 18.0f);
                    RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(ComposeHelpers2.defaultLockG, TransactionParser.CENTER_BIAS, recorder, 54);
                    int compositeKeyHash = Long.hashCode(recorder.groupKey);
                    LocalValues locals = recorder.locals();
                    UiModifier materialized = TransactionReportKt.materialize(recorder, m);
                    UiNodeAccess.instance.getClass();
                    ModifierKey factory = ColumnLayoutKeys.factory;
                    recorder.startNode();
                    if (recorder.inserting) {
                        recorder.createNode(factory);
                    } else {
                        recorder.useNode();
                    }

                    NodeUpdater.set(recorder, ColumnLayoutKeys.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(recorder, ColumnLayoutKeys.setLocals, locals);
                    NodeUpdater.setHash(recorder, compositeKeyHash, ColumnLayoutKeys.setCompositeKey);
                    NodeUpdater.update(recorder, ColumnLayoutKeys.updateHook);
                    NodeUpdater.set(recorder, ColumnLayoutKeys.setModifier, materialized);

                    Labels.label("Balances subtotal", null, 0L, 0L, FontFamilies.subtitleFont, 0L, null, 0L, 0, false, 0, 0, null, recorder, 1572864, 0, 262078);
                    // The value reaches the label through MoneyFormat.format, at a size built by
                    // packInt(20) in the amount font.
                    Labels.label(MoneyFormat.format(autoLockMillis), null, 0L, UssdCounterKt.packInt(20), FontFamilies.amountFont, 0L, null, 0L, 0, false, 0, 0, null, recorder, 1597440, 0, 262062);

                    recorder.endNode(true);
                } else {
                    recorder.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
