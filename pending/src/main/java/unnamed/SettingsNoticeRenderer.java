/*
 * Composable content lambda with two layouts chosen by mode. Both are built as a single layout
 * node with padding, a measure policy, the current composition locals and a key hash. Mode 0 lists
 * the app's data-protection measures as fixed text lines, plus one line about the background
 * auto-lock that is derived from the long value. Any other mode shows a weighted row with a
 * "Balances subtotal" label and the same long value formatted as a currency amount in cents, so
 * the long is read differently in each mode.
 */
package unnamed;

import java.util.List;

public final class SettingsNoticeRenderer implements TriFunction {
    public final int mode;
    /**
     * In mode 0 this is the background auto-lock duration, with -1 meaning disabled; the default
     * mode formats the same value as cents.
     */
    public final long autoLockMillis;

    public SettingsNoticeRenderer(int mode, long autoLockMillis) {
        this.mode = mode;
        this.autoLockMillis = autoLockMillis;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyModifier base = EmptyModifier.INSTANCE;
        boolean fallback = false;
        long autoLockMillis = this.autoLockMillis;
        BuildScope scope = (BuildScope) scopeArg;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Masking with 0x11 and comparing with 16 decides whether shouldExecute may skip
                // the body, and bit 0 is passed on as the force flag.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(forceFlag, shouldRun)) {
                    Modifier modifierPaddingAll = UiUtils.paddingAll(base, 16.0f);
                    PainterSpec painterSpecCreate = IconLayouts.create(IconSet.primary, TransactionResultHelper.START_FRACTION, composer2, 0);
                    // The composite key is folded to an int with Long.hashCode before it is stored
                    // on the node.
                    int keyHash = Long.hashCode(composer2.compositeKey);
                    PersistentCompositionLocalMap compositionLocals = composer2.getCompositionLocals();
                    Modifier modifierMaterialize = Layout2.materialize(composer2, modifierPaddingAll);
                    ComposerHelper.companion.getClass();
                    NodeUpdater nodeUpdater = NodeKeys.constructor;
                    // Node setup runs in a fixed order: start the node, create or reuse it, then
                    // set the measure policy, the locals and the key hash, apply the locals and
                    // set the modifier last.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeUpdater);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetters.set(composer2, NodeKeys.setMeasurePolicy, painterSpecCreate);
                    NodeSetters.set(composer2, NodeKeys.setLocalMap, compositionLocals);
                    NodeSetters.setInt(composer2, keyHash, NodeKeys.setKeyHash);
                    NodeSetters.init(composer2, NodeKeys.applyLocals);
                    NodeSetters.set(composer2, NodeKeys.setModifier, modifierMaterialize);
                    // Each render call carries its own trailing integer flags; calls with the same
                    // argument pattern, such as the size-13 bullet lines, share the same values.
                    ActionBarButton.render("Protection applied", null, 0L, 0L, TextWeights.primary, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
                    UssdSessionHelper.emitCompositionContent(composer2, DimensionUtils.spacing(base, 8.0f));
                    ActionBarButton.render("• Android cloud backup disabled for operational data", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    ActionBarButton.render("• Device-transfer extraction rules exclude app data", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    String notice;
                    // -1 gives a fixed "disabled" line; any other value is formatted by
                    // DurationFormat and placed between "• Session auto-lock after " and " in the
                    // background".
                    if (autoLockMillis == -1L) {
                        notice = "• Session background auto-lock disabled";
                    } else {
                        List options = AutoLockOptions.all;
                        notice = MiscUtils.concat("• Session auto-lock after ", DurationFormat.format(autoLockMillis), " in the background");
                    }
                    ActionBarButton.render(notice, null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262126);
                    ActionBarButton.render("• Repeated failed sign-ins are temporarily throttled", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    ActionBarButton.render("• Cleartext network traffic is disabled", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    ActionBarButton.render("• Financial records carry business / branch / device / actor scope", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    ActionBarButton.render("• Transactions, checks and debt movements use globally unique sync IDs", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    ActionBarButton.render("• Audit records carry event ID, actor, device and reason", null, 0L, TextUnits.fontSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Every mode other than 0 renders the subtotal row.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // This is the same skip test as in mode 0; fallback is false here, so the
                // expression reduces to the comparison.
                boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
                int forceFlag = changed & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(forceFlag, shouldRun)) {
                    float weight = 1.0F;
                    // The container takes weight 1 in its parent and padding of 18 on all sides.
                    Modifier modifierPaddingAll2 = UiUtils.paddingAll(DimensionUtils.weightedBy(base, 1.0f), 18.0f);
                    IconSpec iconSpec = IconFactory.create(IconSet.secondary, TransactionResultHelper.CENTER_BIAS, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.compositeKey);
                    PersistentCompositionLocalMap compositionLocals2 = composer2.getCompositionLocals();
                    Modifier modifierMaterialize2 = Layout2.materialize(composer2, modifierPaddingAll2);
                    ComposerHelper.companion.getClass();
                    NodeUpdater nodeUpdater2 = NodeKeys.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeUpdater2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetters.set(composer2, NodeKeys.setMeasurePolicy, iconSpec);
                    NodeSetters.set(composer2, NodeKeys.setLocalMap, compositionLocals2);
                    NodeSetters.setInt(composer2, keyHash2, NodeKeys.setKeyHash);
                    NodeSetters.init(composer2, NodeKeys.applyLocals);
                    NodeSetters.set(composer2, NodeKeys.setModifier, modifierMaterialize2);
                    TextWeights labelWeight = TextWeights.secondary;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // The label and the amount each get weight 1 with fill set, so they share the
                    // row's space equally.
                    ActionBarButton.render("Balances subtotal", new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262076);
                    // Here the long field holds an amount in cents, which
                    // CurrencyUtils.formatCents turns into display text.
                    String strFormatCents = CurrencyUtils.formatCents(autoLockMillis);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // The amount uses font size 20 and tertiary weight, with a ContentLambda(6)
                    // slot.
                    ActionBarButton.render(strFormatCents, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L, TextUnits.fontSize(20), TextWeights.tertiary, null, 0L, new ContentLambda(6), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261036);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
