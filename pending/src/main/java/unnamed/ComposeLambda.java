/*
 * Implements a two-argument function whose behaviour is picked by caseId, with one switch branch
 * per case and the two captured objects as that case's inputs. Most branches are composable
 * bodies: they read a change mask from the second argument and ask the composer whether to run,
 * then either emit layout nodes, text, buttons and remembered callbacks or skip to the group end.
 * Other branches measure subcomposed content, route events to a dispatcher, forward a key and
 * value pair, adjust a float position, or build a text context menu with classification actions.
 * The constructors fix caseId and both captures, so the branch is chosen once at construction and
 * invoke may then run repeatedly. Remembered callbacks live in the composer's slots and are
 * rebuilt only when their inputs report a change or the slot still holds the EMPTY marker.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each instance holds a branch selector and two captured objects, and invoke casts those objects
 * to the types its branch expects. A caseId paired with captures of other types therefore fails
 * with ClassCastException on the first invoke.
 */
public final class ComposeLambda implements TwoArgFunction {
    /**
     * Branch selector for invoke: values 0 to 27 have their own branches, and any other value
     * falls through to the text context menu branch.
     */
    public final int caseId;
    /**
     * First input of the selected branch; its type depends on caseId, for example the JSON message
     * in case 21 or the ledger update in case 0.
     */
    public final Object firstCaptured;
    /**
     * Second input of the selected branch, for example the reply state in case 21 or the reverse
     * callback in case 0, which that branch allows to be null.
     */
    public final Object secondCaptured;

    /**
     * Builds the result-handling branch, case 26, which hands onDismiss (first capture) and
     * onResult (second capture) to ResultUtils.handleResult.
     */
    public ComposeLambda(OneArgFunction onResult, NoArgFunction onDismiss, int flags) {
        caseId = 26;
        this.secondCaptured = onResult;
        this.firstCaptured = onDismiss;
    }

    /**
     * Body for case 21: a column node holding the message text and, when the JSON flag allowReply
     * is true, a text field bound to the reply state. The change mask is decoded as in the other
     * composable branches: with changed = 2 the masked value equals 2, so shouldRun is false; with
     * changed = 3 shouldRun is true and forceFlag is 1. Any throwable, including a JSONException
     * from a missing message key, goes through rethrow so it propagates unchanged.
     */
    private final Object renderMessage(Object arg1, Object arg2) {
        try {
            JSONObject message = (JSONObject) this.firstCaptured;
            MutableValue reply = (MutableValue) this.secondCaptured;
            UiComposer composer = (UiComposer) arg1;
            int changed = (Integer) arg2;
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            UiComposerImpl impl = (UiComposerImpl) composer;
            if (impl.shouldExecute(forceFlag, shouldRun)) {
                // The column uses top arrangement and start alignment; the node that takes this
                // policy is opened below and closed by the final end(true).
                ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0);
                // The compound key hash of the current composition position is folded from long to
                // int and stored on the node by setHash.
                int keyHash = Long.hashCode(impl.compoundKeyHash);
                LocalMap locals = impl.currentLocalMap();
                UiModifier materialized = TransactionReportKt.materializeModifier(impl, EmptyModifier.INSTANCE);
                UiNode.Companion.getClass();
                NodeFactory factory = UiNodeCompanion.constructor;
                // Opens a reusable node. While the composer is inserting, a new node is built from
                // the factory; otherwise the node already at this position is reused. The setters
                // that follow apply policy, locals, key hash, deferred updates and modifier to
                // whichever node is current.
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, UiNodeCompanion.setMeasurePolicy, policy);
                NodeUpdater.set(impl, UiNodeCompanion.setLocalMap, locals);
                NodeUpdater.setHash(impl, keyHash, UiNodeCompanion.setCompositeKeyHash);
                NodeUpdater.applyDeferred(impl, UiNodeCompanion.setDeferred);
                NodeUpdater.set(impl, UiNodeCompanion.setModifier, materialized);
                String text = message.getString("message");
                // getClass throws NullPointerException on a null text, so a null value stops here
                // before reaching the text call.
                text.getClass();
                TextComponents.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                // optBoolean yields false when the key is absent, so a message without allowReply
                // shows no field. Each branch opens exactly one replace group, so the end(false)
                // after them closes it either way and the group structure stays the same shape.
                if (message.optBoolean("allowReply")) {
                    impl.startReplaceGroup(705045147);
                    String value = (String) reply.getValue();
                    // The change lambda is kept in the composer slot and built only while the slot
                    // holds EMPTY, so recomposition reuses the same StateSetter bound to reply.
                    Object onChange = impl.rememberedValue();
                    if (onChange == ComposerConstants.EMPTY) {
                        onChange = new StateSetter(reply, 5);
                        impl.updateRememberedValue(onChange);
                    }
                    Inputs.textField(value, (OneArgFunction) onChange, null, false, null, CounterScreens.replyLabel, null, null,
                            null, null, false, null, null, null, false, 0, 0, null, null, impl, 1572912, 0, 8388540);
                } else {
                    impl.startReplaceGroup(380740246);
                }
                // end(false) closes the replace group opened by the if; end(true) closes the
                // column node.
                impl.end(false);
                impl.end(true);
            } else {
                // When the composer declines to run, the previously emitted content is kept and
                // the group is skipped.
                impl.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on caseId. In composable branches arg1 is the composer and arg2 a boxed Integer
     * change mask; in cases 5 and 16 arg1 is a subcompose scope, arg2 a constraints box, and the
     * measure result is returned. Cases 9, 18 and 23 and the default branch take their own
     * argument types. Every other path returns UnitResult.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Values used by several branches are read once: modifier is the base modifier,
        // classification stays null unless the default branch finds a cached one, empty is the
        // remembered-slot marker, and index is the 0 used in case 1 and the loop start in the
        // default branch.
        int caseId = this.caseId;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        TextClassification classification = null;
        ColorScheme2 empty = ComposerConstants.EMPTY;
        int index = 0;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.secondCaptured;
        Object first = this.firstCaptured;
        switch (caseId) {
            case 0:
                {
                    // Ledger history: a scrollable column capped at 460 in height with children 10
                    // apart, listing each record with its label, signed amount, time, optional
                    // note, and either a Corrected tag or a reverse button.
                    LedgerUpdate update = (LedgerUpdate) first;
                    OneArgFunction onReverse = (OneArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    HorizontalAlignment start = Alignments.start;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        // heightIn caps the column at 460, and the remembered scroll state lets
                        // taller content scroll instead of being cut off.
                        UiModifier scrollModifier = ComposeUtils.verticalScroll(Sizing.heightIn(modifier, 0.0F, 460.0F, 1),
                                ComposeUtils.rememberScrollState(impl), true);
                        ColumnPolicy policy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(10.0F, new OffsetAlignment(0)), start, impl, 6);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = TransactionReportKt.materializeModifier(impl, scrollModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.constructor;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, UiNodeCompanion.setMeasurePolicy, policy);
                        NodeUpdater.set(impl, UiNodeCompanion.setLocalMap, locals);
                        NodeUpdater.setHash(impl, keyHash, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdater.applyDeferred(impl, UiNodeCompanion.setDeferred);
                        NodeUpdater.set(impl, UiNodeCompanion.setModifier, materialized);
                        // An empty record list shows a placeholder. The loop below then runs zero
                        // times, but its group is still opened and closed, so the slot layout is
                        // the same for empty and non-empty lists.
                        if (update.records.isEmpty()) {
                            impl.startReplaceGroup(94201866);
                            TextComponents.text("No records yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    impl, 6, 0, 262142);
                        } else {
                            impl.startReplaceGroup(-1386082449);
                        }
                        impl.end(false);
                        impl.startReplaceGroup(94204327);
                        for (LedgerEntry entry : (List<LedgerEntry>) update.records) {
                            // Each entry gets its own column node with top arrangement, closed by
                            // the end(true) just before the divider.
                            ColumnPolicy rowPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, impl, 0);
                            int rowHash = Long.hashCode(impl.compoundKeyHash);
                            LocalMap rowLocals = impl.currentLocalMap();
                            UiModifier rowModifier = TransactionReportKt.materializeModifier(impl, modifier);
                            UiNode.Companion.getClass();
                            NodeFactory rowFactory = UiNodeCompanion.constructor;
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(rowFactory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(impl, UiNodeCompanion.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(impl, UiNodeCompanion.setLocalMap, rowLocals);
                            NodeUpdater.setHash(impl, rowHash, UiNodeCompanion.setCompositeKeyHash);
                            NodeUpdater.applyDeferred(impl, UiNodeCompanion.setDeferred);
                            NodeUpdater.set(impl, UiNodeCompanion.setModifier, rowModifier);
                            String label = entry.type;
                            // A null type fails here with NullPointerException before the label
                            // switch.
                            label.getClass();
                            // Display label for the entry type; unknown types are shown as stored
                            switch (label) {
                                // LEDGER_REOPENED and LEDGER_RECORD both display as New record.
                                case "LEDGER_REOPENED":
                                    label = "New record";
                                    break;
                                case "INCREASE_DEBT":
                                    label = "Legacy debt increase";
                                    break;
                                case "ADJUSTMENT":
                                    label = "Legacy adjustment";
                                    break;
                                case "OPENING_BALANCE":
                                    label = "Opening balance";
                                    break;
                                case "LEDGER_RECORD":
                                    label = "New record";
                                    break;
                                case "INITIAL":
                                    label = "Legacy opening";
                                    break;
                                case "REDUCE_DEBT":
                                    label = "Legacy debt reduction";
                                    break;
                                case "DEBT_ISSUED":
                                    label = "Debt issued";
                                    break;
                                case "REVERSAL":
                                    label = "Reversal";
                                    break;
                                case "PAYABLE_CREATED":
                                    label = "Payable created";
                                    break;
                                case "ADDITIONAL_DEBT":
                                    label = "Additional debt";
                                    break;
                                case "LEGACY_IMPORT":
                                    label = "Legacy import";
                                    break;
                                case "FORGIVEN":
                                    label = "Forgiven";
                                    break;
                                case "WRITE_OFF":
                                    label = "Write-off";
                                    break;
                                case "ADVANCE_SETTLED":
                                    label = "Advance settled";
                                    break;
                                case "PAYABLE_SETTLED":
                                    label = "Payable settled";
                                    break;
                                case "LEDGER_SETTLEMENT":
                                    label = "Settlement";
                                    break;
                                case "ADVANCE_ISSUED":
                                    label = "Advance issued";
                                    break;
                                case "REPAYMENT":
                                    label = "Repayment";
                                    break;
                                default:
                                    break;
                            }
                            MoneyStyle style = MoneyFormat.DEFAULT;
                            // The title joins the label and the signed amount with a middle dot;
                            // for example a REPAYMENT entry reads Repayment, a dot, then the
                            // formatted amount.
                            TextComponents.text(IdUtils.join(label, " \u00b7 ", MoneyFormat.formatSigned(entry.amount)), null,
                                    0L, 0L, FontFamilies.medium, 0L, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0,
                                    262078);
                            // A new SimpleDateFormat is built for each entry in the default
                            // locale, giving day, short month name, year, a bullet, then a 12-hour
                            // time with AM or PM marker.
                            String time = IdUtils.formatTime(entry.createdAt,
                                    new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault()));
                            LocalKey typography = TypographyLocals.LOCAL;
                            TextComponents.text(time, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) impl.consume(typography)).bodySmall, impl, 0, 0, 131070);
                            // Null or blank notes are skipped; both branches open a replace group
                            // that the next end(false) closes.
                            if (!StringUtils.isNullOrBlank(entry.note)) {
                                impl.startReplaceGroup(349875121);
                                TextComponents.text(entry.note, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                        0, 0, 262142);
                            } else {
                                impl.startReplaceGroup(-2050544796);
                            }
                            impl.end(false);
                            // A corrected entry shows a Corrected label in the small label style
                            // instead of a reverse button, so it cannot be reversed from this
                            // list.
                            if (entry.corrected) {
                                impl.startReplaceGroup(349877177);
                                TextComponents.text("Corrected", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TypeScale) impl.consume(typography)).labelSmall, impl, 6, 0, 131070);
                                impl.end(false);
                            } else {
                                // Reversal entries cannot be reversed again
                                if (onReverse != null && !Strings.matches(entry.type, "REVERSAL")) {
                                    impl.startReplaceGroup(349881983);
                                    // The click action is rebuilt when the callback or the entry
                                    // changed, or when the slot is still empty; otherwise the
                                    // remembered EntryAction is reused. The non-short-circuit |
                                    // makes both changed calls run on every pass.
                                    boolean inputsChanged = impl.changed(onReverse) | impl.changed(entry);
                                    Object action = impl.rememberedValue();
                                    if (inputsChanged || action == empty) {
                                        action = new EntryAction(onReverse, 0, entry);
                                        impl.updateRememberedValue(action);
                                    }
                                    Strings.textButton((NoArgFunction) action, null, false, null, null, null,
                                            Strings.reverseLabel, impl, 805306368, 510);
                                } else {
                                    impl.startReplaceGroup(-2050544796);
                                }
                                impl.end(false);
                            }
                            // Closes the entry's column node, then draws a divider after every
                            // entry, including the last.
                            impl.end(true);
                            Inputs.divider(null, 0.0F, 0L, impl, 0, 7);
                        }
                        // Closes the records group, then the outer column node.
                        impl.end(false);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Pending notice: one text built from two holder counts; for example counts 3
                    // and 5 say 3 transactions are awaiting confirmation with a reminder of 5
                    // records.
                    PendingHolder pending = (PendingHolder) first;
                    PendingHolder reminder = (PendingHolder) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    // The run decision is held as an int, 1 when the mask does not equal 2 and
                    // otherwise the shared index of 0, and then turned back into a boolean for
                    // shouldExecute.
                    int shouldRun = (changed & 3) != 2 ? 1 : index;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun != 0)) {
                        TextComponents.text(pending.getCount() + " transactions are awaiting confirmation. Your reminder is set to "
                                + reminder.getCount()
                                + " records. Check the network results before completing or cancelling them.", null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Delegating branches like this one ignore the incoming mask's value and only
                    // unbox it, so a null mask fails. They pass a fixed value from changedFlag to
                    // the callee instead.
                    String text = (String) first;
                    NoArgFunction onDismiss = (NoArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    AuthScreens.showNotice(text, onDismiss, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 3:
                {
                    // Confirm button whose click action captures onConfirm and state; the action
                    // is rebuilt only when either input changed or the slot is empty.
                    OneArgFunction onConfirm = (OneArgFunction) second;
                    MutableValue state = (MutableValue) first;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        boolean inputsChanged = impl.changed(onConfirm) | impl.changed(state);
                        Object action = impl.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new ConfirmAction(onConfirm, state, 0);
                            impl.updateRememberedValue(action);
                        }
                        Strings.textButton((NoArgFunction) action, null, false, null, null, null, ButtonLabels.confirmLabel,
                                impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // A row with vertically centered children holding the primary and then the
                    // secondary text button, in that order; end(true) closes the row node.
                    NoArgFunction primaryAction = (NoArgFunction) first;
                    NoArgFunction secondaryAction = (NoArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        RowPolicy policy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = TransactionReportKt.materializeModifier(impl, modifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.constructor;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, UiNodeCompanion.setMeasurePolicy, policy);
                        NodeUpdater.set(impl, UiNodeCompanion.setLocalMap, locals);
                        NodeUpdater.setHash(impl, keyHash, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdater.applyDeferred(impl, UiNodeCompanion.setDeferred);
                        NodeUpdater.set(impl, UiNodeCompanion.setModifier, materialized);
                        Strings.textButton(primaryAction, null, false, null, null, null, ButtonLabels.primaryLabel, impl,
                                805306368, 510);
                        Strings.textButton(secondaryAction, null, false, null, null, null, ButtonLabels.secondaryLabel, impl,
                                805306368, 510);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Measuring branch: the content is subcomposed inside a case 6 lambda that
                    // sees the scope together with the incoming constraints. The measurer then
                    // measures the subcomposed result against the same constraints value, and that
                    // result is returned in place of unit.
                    LayoutMeasurer measurer = (LayoutMeasurer) first;
                    ComposableContent content = (ComposableContent) second;
                    SubcomposeScope scope = (SubcomposeScope) arg1;
                    ConstraintsBox constraints = (ConstraintsBox) arg2;
                    ScopedConstraints scoped = new ScopedConstraints(scope, constraints.value);
                    // Uses the three-argument constructor, so content becomes the first capture
                    // and scoped the second, matching the casts in case 6.
                    ComposeLambda inner = new ComposeLambda(content, 6, scoped);
                    return measurer.measure(scope, scope.subcompose(new ComposableContent(-431986394, inner, true), unit),
                            constraints.value);
                }
            case 6:
                {
                    // Renders the captured content with the scoped constraints built in case 5,
                    // unless the composer says to skip.
                    ComposableContent content = (ComposableContent) first;
                    ScopedConstraints scoped = (ScopedConstraints) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        content.render(scoped, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Reconciliation summary: a scrollable column capped at 520 in height. It
                    // lists each account balance, a subtotal, the net counterparty position and
                    // their sum, then an optional change from the previous check and the
                    // counterparty ledgers.
                    ReconciliationSnapshot snapshot = (ReconciliationSnapshot) first;
                    Long previousChange = (Long) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        UiModifier scrollModifier = ComposeUtils.verticalScroll(Sizing.heightIn(modifier, 0.0F, 520.0F, 1),
                                ComposeUtils.rememberScrollState(impl), true);
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = TransactionReportKt.materializeModifier(impl, scrollModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.constructor;
                        // Same node sequence as the other columns: open or reuse the node, then
                        // set policy, locals, hash, deferred updates and the scroll modifier
                        // before any children are emitted.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, UiNodeCompanion.setMeasurePolicy, policy);
                        NodeUpdater.set(impl, UiNodeCompanion.setLocalMap, locals);
                        NodeUpdater.setHash(impl, keyHash, UiNodeCompanion.setCompositeKeyHash);
                        NodeUpdater.applyDeferred(impl, UiNodeCompanion.setDeferred);
                        NodeUpdater.set(impl, UiNodeCompanion.setModifier, materialized);
                        impl.startReplaceGroup(-1209831116);
                        // Balances are walked in the LinkedHashMap's insertion order, so the rows
                        // keep the order in which the snapshot filled the map.
                        LinkedHashMap balances = snapshot.balances;
                        ArrayList ledgers = snapshot.ledgers;
                        long netPosition = snapshot.netPosition;
                        long subtotal = snapshot.subtotal;
                        for (Map.Entry entry : (Set<Map.Entry>) balances.entrySet()) {
                            String key = (String) entry.getKey();
                            long longValue = ((Number) entry.getValue()).longValue();
                            String name = (String) snapshot.accountNames.get(key);
                            // Blank or missing custom names fall back to the default account label
                            if (name != null) {
                                // For example, a stored name of only spaces is set to null and
                                // replaced by AccountNames.labelFor(key), while a non-blank name
                                // is shown as stored.
                                if (StringUtils.isNullOrBlank(name)) {
                                    name = null;
                                }
                                if (name == null) {
                                    AccountNames names = AccountNames.INSTANCE;
                                    name = AccountNames.labelFor(key);
                                }
                            } else {
                                AccountNames names = AccountNames.INSTANCE;
                                name = AccountNames.labelFor(key);
                            }
                            // Balances and the subtotal use formatMinor; the net position and the
                            // change from the previous check use formatSigned.
                            Strings.renderRow(name, MoneyFormat.formatMinor(longValue), false, 0L, impl, 0, 12);
                        }
                        impl.end(false);
                        Inputs.divider(LayoutUtils.paddingVertical(modifier, 0.0F, 10.0F, 1), 0.0F, 0L, impl, 6, 6);
                        Strings.renderRow("Balances subtotal", MoneyFormat.formatMinor(subtotal), false, 0L, impl, 6, 12);
                        Strings.renderRow("Net counterparty position", MoneyFormat.formatSigned(netPosition), false, 0L, impl,
                                6, 12);
                        Inputs.divider(LayoutUtils.paddingVertical(modifier, 0.0F, 10.0F, 1), 0.0F, 0L, impl, 6, 6);
                        // addExact throws ArithmeticException if subtotal plus net position
                        // overflows a long, instead of showing a wrapped value; for example a
                        // subtotal of 1000 and a net of -250 give 750 before formatting.
                        Strings.renderRow("Reconciled position", MoneyFormat.formatMinor(Math.addExact(subtotal, netPosition)),
                                true, 0L, impl, 390, 8);
                        // A null previous change drops the row and its 8 spacer; the else branch
                        // opens a replace group that the end(false) below closes.
                        if (previousChange != null) {
                            IdUtils.spacerGroup(impl, 1150871442, modifier, 8.0F, impl);
                            Strings.renderRow("Change from previous", MoneyFormat.formatSigned(previousChange), false, 0L,
                                    impl, 6, 12);
                        } else {
                            impl.startReplaceGroup(1139227439);
                        }
                        impl.end(false);
                        // With no ledgers the heading, spacer and list are left out entirely.
                        if (!ledgers.isEmpty()) {
                            IdUtils.spacerGroup(impl, 1151108592, modifier, 18.0F, impl);
                            TextComponents.text("Counterparty ledgers at this check", null, 0L, 0L, FontFamilies.semibold, 0L,
                                    null, 0L, 0, false, 0, 0, null, impl, 1572870, 0, 262078);
                            ComposeSupport.spacer(impl, Sizing.height(modifier, 8.0F));
                            int size = ledgers.size();
                            int position = 0;
                            while (position < size) {
                                Object item = ledgers.get(position);
                                position++;
                                // Each ledger shows its name with the signed balance, a muted 10
                                // sp line of account type and role, an optional muted 11 sp note,
                                // and a 6 spacer.
                                CounterpartyLedger ledger = (CounterpartyLedger) item;
                                String name = ledger.name;
                                MoneyStyle style = MoneyFormat.DEFAULT;
                                Strings.renderRow(name, MoneyFormat.formatSigned(ledger.balance), false, 0L, impl, 0, 12);
                                List types = AccountTypes.ALL;
                                String typeLabel = AccountTypes.labelFor(ledger.type);
                                List roles = CounterpartyRoles.ALL;
                                String role = ledger.role;
                                role.getClass();
                                // Known roles are title-cased; any other role string is shown
                                // unchanged. A null role has already failed at the getClass above.
                                switch (role) {
                                    case "AGENT":
                                        role = "Agent";
                                        break;
                                    case "OTHER":
                                        role = "Other";
                                        break;
                                    case "STAFF":
                                        role = "Staff";
                                        break;
                                    case "CUSTOMER":
                                        role = "Customer";
                                        break;
                                    default:
                                        break;
                                }
                                // For example, a type label and the role Agent are joined with a
                                // bullet into one detail line.
                                String detail = IdUtils.join(typeLabel, " \u2022 ", role);
                                long detailSize = TextUnits.sp(10);
                                LocalKey colors = ColorLocals.LOCAL;
                                TextComponents.text(detail, null, ((AppColors) impl.consume(colors)).muted, detailSize, null,
                                        0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                                if (!StringUtils.isNullOrBlank(ledger.note)) {
                                    impl.startReplaceGroup(441230101);
                                    String note = ledger.note;
                                    long noteSize = TextUnits.sp(11);
                                    TextComponents.text(note, null, ((AppColors) impl.consume(colors)).muted, noteSize, null,
                                            0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                                } else {
                                    impl.startReplaceGroup(428599399);
                                }
                                impl.end(false);
                                ComposeSupport.spacer(impl, Sizing.height(modifier, 6.0F));
                            }
                        } else {
                            impl.startReplaceGroup(1139227439);
                        }
                        impl.end(false);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    List list = (List) first;
                    NoArgFunction onClick = (NoArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    Arrangements.itemList(list, onClick, composer, ComposeSupport.changedFlag(49));
                    return unit;
                }
            case 9:
                {
                    // Event routing for a slot. Value events are discarded from the dispatcher's
                    // pending values and skip events are ignored. Item events are recorded at the
                    // slot and then dispatched, scope updates are recorded and then released, and
                    // any other type is ignored.
                    EventDispatcher dispatcher = (EventDispatcher) first;
                    BindingScope scope = (BindingScope) second;
                    int slot = (Integer) arg1;
                    if (arg2 instanceof ValueEvent) {
                        ValueEvent valueEvent = (ValueEvent) arg2;
                        dispatcher.pendingValues.discard(valueEvent);
                    } else if (!(arg2 instanceof SkipEvent)) {
                        if (arg2 instanceof ItemEvent) {
                            LayoutUtils.recordAt(scope, slot, arg2);
                            dispatcher.dispatch((ItemEvent) arg2);
                        } else if (arg2 instanceof ScopeUpdate) {
                            LayoutUtils.recordAt(scope, slot, arg2);
                            ((ScopeUpdate) arg2).release();
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    // Cases 10 to 12 forward the captured state to the captured renderer with a
                    // fixed change flag.
                    ItemRenderer renderer = (ItemRenderer) first;
                    ItemState state = (ItemState) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    renderer.render(state, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 11:
                {
                    PermissionRenderer renderer = (PermissionRenderer) first;
                    MembershipManager manager = (MembershipManager) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    renderer.render(manager, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 12:
                {
                    HeaderRenderer renderer = (HeaderRenderer) first;
                    HeaderState state = (HeaderState) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    renderer.render(state, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 13:
                {
                    // Context menu from a measurement source. The derived state that reads the
                    // source's data is remembered and rebuilt only when the source changes, and
                    // its current value is handed to the menu each time the body runs.
                    MeasurementSource source = (MeasurementSource) first;
                    ContextMenuState menuState = (ContextMenuState) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        boolean sourceChanged = impl.changed(source);
                        Object derived = impl.rememberedValue();
                        if (sourceChanged || derived == empty) {
                            derived = DerivedStates.derivedOf(new ActionRunner(0, source, MeasurementSource.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    1));
                            impl.updateRememberedValue(derived);
                        }
                        TextContextMenu.show(menuState, (ContextMenuData) ((StateHolder) derived).getValue(), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ContextMenuState menuState = (ContextMenuState) first;
                    ContextMenuData data = (ContextMenuData) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    TextContextMenu.show(menuState, data, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 15:
                {
                    // Reorderable item body: finds the current index of the holder's key among the
                    // provider's items and renders the item when found. It launches the keyed
                    // callback whether or not the item was found.
                    ReorderState state = (ReorderState) first;
                    ReorderHolder holder = (ReorderHolder) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        ItemInfo info = (ItemInfo) state.itemProvider.get();
                        int position = holder.position;
                        Object key = holder.left;
                        // The cached position is stale when the key moved; look it up again
                        if (position >= info.size() || !info.keyAt(position).equals(key)) {
                            // For example, a cached position of 3 with only 3 items is out of
                            // range and triggers the lookup. A result of -1 leaves the cached
                            // position unchanged and renders nothing.
                            position = info.indexOf(key);
                            if (position != -1) {
                                holder.position = position;
                            }
                        }
                        if (position != -1) {
                            impl.startReplaceGroup(-1664741271);
                            LedgerMath.renderItem(info, state.content, position, holder.left, impl, 0);
                        } else {
                            impl.startReplaceGroup(-1668376610);
                        }
                        impl.end(false);
                        // The callback wrapping holder is rebuilt when changedInstance reports a
                        // change or the slot is empty, then passed with the key to launch.
                        boolean holderChanged = impl.changedInstance(holder);
                        Object callback = impl.rememberedValue();
                        if (holderChanged || callback == empty) {
                            callback = new Action2(19, holder);
                            impl.updateRememberedValue(callback);
                        }
                        ConnectionHelper.launch(key, (OneArgFunction) callback, impl);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Measuring branch that wraps the state and the measure scope in a
                    // ReorderTarget and returns whatever scope.invoke produces for the constraints
                    // value.
                    ReorderState state = (ReorderState) first;
                    ReorderScope scope = (ReorderScope) second;
                    SubcomposeScope measureScope = (SubcomposeScope) arg1;
                    ConstraintsBox constraints = (ConstraintsBox) arg2;
                    return scope.invoke(new ReorderTarget(state, measureScope), constraints.value);
                }
            case 17:
                {
                    // Renders the captured content into the captured slot unless the composer says
                    // to skip.
                    ComposableContent content = (ComposableContent) first;
                    ContentSlot slot = (ContentSlot) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        content.render(slot, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Forwards a non-null key and value to the callback, then sets the visible
                    // state to false. Because of that order, if the callback throws, visible is
                    // left unchanged.
                    TwoArgFunction callback = (TwoArgFunction) first;
                    MutableValue visible = (MutableValue) second;
                    String key = (String) arg1;
                    String value = (String) arg2;
                    key.getClass();
                    value.getClass();
                    callback.invoke(key, value);
                    visible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 19:
                {
                    NoArgFunction onDismiss = (NoArgFunction) first;
                    TwoArgFunction onConfirm = (TwoArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    CounterScreens.ConfirmationSheet(onDismiss, onConfirm, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 20:
                {
                    // Single-choice chips, one per option string; the chip whose position equals
                    // the selected state's int value is marked selected.
                    Iterable options = (List) first;
                    MutableValue selected = (MutableValue) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        int position = 0;
                        for (Object option : options) {
                            int next = position + 1;
                            // position goes negative only if the int counter wraps past
                            // Integer.MAX_VALUE, and throwIndexOverflow is called in that case.
                            if (position < 0) {
                                ComposeUtils.throwIndexOverflow();
                                throw null;
                            }
                            String text = (String) option;
                            boolean isSelected = ((Number) selected.getValue()).intValue() == position;
                            // Each chip's select action is remembered per position and rebuilt
                            // when the selected state or the position changed; for example the
                            // third option captures position 2.
                            boolean inputsChanged = impl.changed(selected) | impl.changedInt(position);
                            Object onSelect = impl.rememberedValue();
                            if (inputsChanged || onSelect == empty) {
                                onSelect = new IndexSelectLambda(position, selected, 1);
                                impl.updateRememberedValue(onSelect);
                            }
                            // The chip label is a remembered lambda that draws the option text,
                            // and the muted color from the app color local is passed as well.
                            SingleChoiceChip.render(isSelected, (NoArgFunction) onSelect, null, false,
                                    ComposeUtils.rememberLambda(-1283952908, new TextLambda(text, 6), impl), 0L,
                                    ((AppColors) impl.consume(ColorLocals.LOCAL)).muted, impl, 24576, 364);
                            position = next;
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                // Message with an optional reply field, built by renderMessage.
                return renderMessage(arg1, arg2);
            case 22:
                {
                    TransactionRecord record = (TransactionRecord) first;
                    NoArgFunction onClick = (NoArgFunction) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    TransactionReportKt.TransactionRow(record, onClick, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 23:
                {
                    LayoutHolder layout = (LayoutHolder) first;
                    AccountItem item = (AccountItem) second;
                    // Moves layout.current by a transformed delta: for current 10 and an incoming
                    // value of 15, the item transforms the delta 5 and the result is added back to
                    // 10. The second float is only unboxed.
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    float current = layout.current;
                    layout.current = item.transform(floatValue - current) + current;
                    return unit;
                }
            case 24:
                {
                    UiModifier contentModifier = (UiModifier) first;
                    ComposableContent content = (ComposableContent) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    CoroutineStarter.container(contentModifier, content, composer, ComposeSupport.changedFlag(49));
                    return unit;
                }
            case 25:
                {
                    ApiClient client = (ApiClient) first;
                    String text = (String) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ResultUtils.showSync(client, text, composer, ComposeSupport.changedFlag(1));
                    return unit;
                }
            case 26:
                {
                    OneArgFunction onResult = (OneArgFunction) second;
                    NoArgFunction onDismiss = (NoArgFunction) first;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // handleResult takes the flag first, then the composer, the dismiss callback
                    // and the result callback.
                    ResultUtils.handleResult(ComposeSupport.changedFlag(1), composer, onDismiss, onResult);
                    return unit;
                }
            case 27:
                {
                    ColorScheme2 scheme = (ColorScheme2) first;
                    Drawable drawable = (Drawable) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    scheme.applyDrawable(drawable, composer, ComposeSupport.changedFlag(49));
                    return unit;
                }
            default:
                {
                    // Text context menu builder. It gathers the focus state, the current text and
                    // a selection mapped back to original offsets. On API 28 and later, with a
                    // classifier-backed layout provider, it tries a cached text classification to
                    // add smart actions around the standard items; otherwise only the standard
                    // items are added.
                    TextSelectionState state = (TextSelectionState) first;
                    ScopeHolder scopeHolder = (ScopeHolder) second;
                    MenuHolder menu = (MenuHolder) arg1;
                    Context context = (Context) arg2;
                    boolean hasFocus = state.isFocused();
                    TextInput input = state.currentInput();
                    String selectedText;
                    if (input != null) {
                        selectedText = input.text;
                    } else {
                        selectedText = null;
                    }
                    OffsetRange selection = state.selection;
                    OffsetRange selectionRange;
                    if (selection != null) {
                        // The selection packs two offsets, one in the high 32 bits and one in the
                        // low 32 bits, and each is mapped through the offset mapper before
                        // repacking. For example, 5 shifted left by 32 plus 9 yields offsets 5 and
                        // 9, which the mapper may move if the displayed text differs from the
                        // original.
                        long packed = selection.packed;
                        OffsetMapper mapper = state.offsetMapper;
                        long original = TextRangeUtil.pack(mapper.toOriginalIndex((int) (packed >> 32)),
                                mapper.toOriginalIndex((int) (packed & 0xffffffffL)));
                        selectionRange = new OffsetRange(original);
                    } else {
                        selectionRange = null;
                    }
                    TextLayoutProvider layoutProvider = state.layoutProvider;
                    // The fallback adds the standard menu items and runs on every path of this
                    // branch, before or after the smart items.
                    MenuFallback fallback = new MenuFallback(state, scopeHolder, context, 18);
                    LocalKey classifierLocal = ClassifierLocals.LOCAL;
                    // Classification needs API 28, a non-null text and range, and a provider that
                    // is a TextClassifierWrapper; the instanceof check already excludes a null
                    // provider.
                    if (Build.VERSION.SDK_INT >= 28 && selectedText != null && selectionRange != null
                            && layoutProvider != null && layoutProvider instanceof TextClassifierWrapper) {
                        TextClassifierWrapper wrapper = (TextClassifierWrapper) layoutProvider;
                        long range = selectionRange.packed;
                        Object callback = wrapper.callback;
                        ClientMutex pendingRequest = wrapper.pendingRequest;
                        // Reuse a finished classification only if it matches the current selection
                        if (pendingRequest.isPending()) {
                            ClassificationResult value = (ClassificationResult) wrapper.coordinator.getValue();
                            // The cached result is used only if its range lies within the current
                            // selection range and its text matches the selected text; the pending
                            // request is then set to null either way.
                            classification = value != null && OffsetRange.contains(range, value.range)
                                    && Strings.matches(selectedText, value.text) ? value.classification : null;
                            pendingRequest.set(null);
                        }
                        if (classification == null) {
                            fallback.run(menu);
                        } else {
                            // With actions, the first action goes in as index 0 before the
                            // standard items. Without actions, a click with index -1 is added only
                            // when the classification has an icon or a non-empty label and also an
                            // intent or a click listener.
                            if (!classification.getActions().isEmpty()) {
                                ActionClick click = new ActionClick(callback, classification, 0);
                                menu.items.add(click);
                            } else if ((classification.getIcon() != null
                                    || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                    != null || classification.getOnClickListener() != null)) {
                                ActionClick click = new ActionClick(callback, classification, -1);
                                menu.items.add(click);
                            }
                            fallback.run(menu);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Every action is passed to ActionUtils.consume, but only those after
                            // the first get their own item, since index 0 was added above; with
                            // three actions, items 1 and 2 follow the standard items.
                            for (; index < size; index++) {
                                ActionUtils.consume(actions.get(index));
                                if (index > 0) {
                                    ActionClick click = new ActionClick(callback, classification, index);
                                    menu.items.add(click);
                                }
                            }
                        }
                        // selectionRange cannot be null here because the branch condition required
                        // it.
                        ResultUtils.applyHighlight(menu, context, hasFocus, selectedText, selectionRange.packed);
                    } else {
                        // Without classification support only the standard items are added, and
                        // the highlight is applied only when both text and range exist.
                        fallback.run(menu);
                        if (selectedText != null && selectionRange != null) {
                            ResultUtils.applyHighlight(menu, context, hasFocus, selectedText, selectionRange.packed);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * caseId picks the branch, and the two captures are stored in the order given.
     */
    public ComposeLambda(int arity, int caseId, Object firstCaptured, Object secondCaptured) {
        this.caseId = caseId;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    /**
     * Builds the confirm-button branch, case 3, with state as the first capture and onConfirm as
     * the second, matching the casts there.
     */
    public ComposeLambda(OneArgFunction onConfirm, MutableValue state) {
        caseId = 3;
        this.secondCaptured = onConfirm;
        this.firstCaptured = state;
    }

    /**
     * Argument order is first capture, case, second capture; case 5 uses this form to build its
     * case 6 lambda.
     */
    public ComposeLambda(Object firstCaptured, int caseId, Object secondCaptured) {
        this.caseId = caseId;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
