/*
 * Implements one two-argument callback type whose behaviour is picked by a case number fixed at
 * construction: each constructor stores three captured objects and the case, and invoke casts
 * those objects and its own two arguments to whatever that case expects. Most cases take a
 * Composer and a changed-flags int and emit UI nodes, buttons, checkboxes and text through
 * ComposerImpl. Several cases only re-call another composable with the captured arguments and
 * fixed flags. Case 5 forwards two strings to a callback, case 17 forwards a scroll delta, and
 * case 18 measures and places tabs. The case number and the constructor's argument order must
 * match the types the case casts to, otherwise invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Shared lambda implementation; {@code caseIndex} selects which body {@link #invoke} runs.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch of the switch in invoke; any value without its own case, 19 included,
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * The three captured objects hold no type of their own; each case casts them to what it needs,
     * so the same field means different things in different cases.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Generic constructor for the cases that have no dedicated one: obj goes to firstArg, obj2 to
     * thirdArg and obj3 to secondArg. Callers must pass the second value in the slot the case
     * reads as thirdArg, for example onSelect in case 0 and the option in case 1.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Same slot mapping as the generic constructor (obj to firstArg, obj2 to thirdArg, obj3 to
     * secondArg), with the third value typed as FunctionRef; the case comes from i2 and mask is
     * not stored.
     */
    public ComposableLambda(Object obj, Object obj2, FunctionRef obj3, int mask, int i2) {
        this.caseIndex = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Fixes the case at 14; unlike the generic constructor, onStart goes to secondArg and onChange
     * to thirdArg, matching how case 14 reads them.
     */
    public ComposableLambda(CoroutineStarter starter, Function0 onStart, Function1 onChange, int flags) {
        this.caseIndex = 14;
        this.firstArg = starter;
        this.secondArg = onStart;
        this.thirdArg = onChange;
    }

    /**
     * Fixes the case at 16, storing the loader in firstArg, the state in secondArg and the
     * callback in thirdArg.
     */
    public ComposableLambda(Function1 onLoad, SnapshotLoader loader, MutableState state) {
        this.caseIndex = 16;
        this.thirdArg = onLoad;
        this.firstArg = loader;
        this.secondArg = state;
    }

    /**
     * Fixes the case at 15; the error state goes to firstArg and the text state to secondArg, so
     * case 15 reads error from firstArg.
     */
    public ComposableLambda(Function1 onSave, MutableState text, MutableState error) {
        this.caseIndex = 15;
        this.thirdArg = onSave;
        this.secondArg = text;
        this.firstArg = error;
    }

    /**
     * Fixes the case at 2, the box-with-semantics branch, storing the modifier, the state and the
     * content in their natural slots.
     */
    public ComposableLambda(Modifier baseModifier, MutableState state, ComposableFunction content) {
        this.caseIndex = 2;
        this.firstArg = baseModifier;
        this.secondArg = state;
        this.thirdArg = content;
    }

    /**
     * Dispatches on caseIndex and returns Unit.INSTANCE from every branch except case 18, which
     * returns the layout result of scope.layout. In the composer cases arg is the Composer and
     * arg1 the boxed changed flags; in cases 5, 17 and 18 the two arguments have other types,
     * noted at each case.
     */
    @Override
    public final Object invoke(Object arg, Object arg1) {
        int caseIndex = this.caseIndex;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptySentinel empty = ComposerDefaults.EMPTY;
        // Stays 0 in every branch except case 18, which uses it as its loop counter. Cases 15, 16
        // and the default use it as the false value of their shouldRun flag; each case returns
        // before any other could see a changed value.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;
        // Every branch ends in a return, so no case falls through into the next.
        switch (caseIndex) {
            // Emits a scrollable column with one button per ListOption in the captured list;
            // selecting calls onSelect through a remembered ClickLambda that also holds the
            // MutableState.
            case 0:
                {
                    ArrayList list = (ArrayList) firstArg;
                    Function1 onSelect = (Function1) thirdArg;
                    MutableState state = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    // The low two bits of the changed flags equal 2 when the caller reports no
                    // changed parameters. For example changed = 6 gives 6 & 3 = 2, so shouldRun is
                    // false; changed = 7 gives 3, so it is true.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute decides from these bits whether to recompose. When it returns
                    // false, skipToGroupEnd in the else branch keeps the previous output instead
                    // of re-emitting the column.
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The column is limited through heightIn with 400.0F and scrolls
                        // vertically. rememberScrollState keeps the scroll position in the
                        // composition, so it survives recomposition.
                        Modifier scrollModifier = CollectionUtils.verticalScroll(
                                SizeModifiers.heightIn(modifierCompanion, 0.0F, 400.0F, 1),
                                CollectionUtils.rememberScrollState(composerImpl), true);
                        ColumnMeasurePolicy measurePolicy = ProvideKt.columnMeasurePolicy(ComposeHelpers2.top,
                                TransactionParser.start, composerImpl, 0);
                        // Key hash, current composition locals and materialized modifier are read
                        // before startReusableNode, so they belong to the enclosing group, and are
                        // then written into the node by the setters below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = TransactionReportKt.materializeModifier(composerImpl, scrollModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        // A node is created only while the composer is inserting new content; on
                        // recomposition useNode reuses the existing one. Each startReusableNode
                        // must be matched by the end(true) further down.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
                        NodeUpdater.updateKeyHash(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
                        NodeUpdater.apply(composerImpl, NodeSetters.applyOnAttach);
                        NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                        // A replace group wraps the loop so the variable number of buttons forms
                        // its own group; end(false) below closes it.
                        composerImpl.startReplaceGroup(160447345);
                        int size = list.size();
                        int position = 0;
                        // Plain index loop over the list; an empty list emits the column with no
                        // buttons.
                        while (position < size) {
                            Object element = list.get(position);
                            position++;
                            ListOption option = (ListOption) element;
                            // The single | evaluates both changed calls, so each records its slot
                            // even when the first already reports a change; a short-circuit ||
                            // would skip the second slot and shift later reads.
                            boolean changedArgs = composerImpl.changed(onSelect) | composerImpl.changed(option);
                            Object remembered = composerImpl.rememberedValue();
                            // The remembered ClickLambda is rebuilt only when onSelect or the
                            // option changed or the slot is still empty. Otherwise the same
                            // instance is passed again, so Button sees an unchanged click handler.
                            if (changedArgs || remembered == empty) {
                                remembered = new ClickLambda(onSelect, option, state, 1);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // Each button's label is a composable lambda around OptionLabel with
                            // variant 0, keyed by a fixed integer so its slot stays stable across
                            // recompositions.
                            TextFieldKt.Button((Function0) remembered, null, false, null, null, null,
                                    CollectionUtils.composableLambda(1560710285, new OptionLabel(option, 0), composerImpl),
                                    composerImpl, 805306368, 510);
                        }
                        // end(false) closes the replace group around the loop and end(true) closes
                        // the column node; swapping them would unbalance the slot table.
                        composerImpl.end(false);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits one button for a single option; the click lambda captures the handler, the
            // option and the state, with ClickLambda variant 2 and label variant 1.
            case 1:
                {
                    OptionHandler handler = (OptionHandler) firstArg;
                    ListOption option = (ListOption) thirdArg;
                    MutableState state = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // Handler and option are both compared so the click lambda is rebuilt when
                        // either changes; the state itself is not compared.
                        boolean changedArgs = composerImpl.changed(handler) | composerImpl.changed(option);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ClickLambda(handler, option, state, 2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TextFieldKt.Button((Function0) remembered, null, false, null, null, null,
                                CollectionUtils.composableLambda(-222708859, new OptionLabel(option, 1), composerImpl),
                                composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits a box whose modifier adds semantics from the state, then runs the caller's
            // content inside it.
            case 2:
                {
                    Modifier baseModifier = (Modifier) firstArg;
                    MutableState state = (MutableState) secondArg;
                    ComposableFunction content = (ComposableFunction) thirdArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // No inputs are compared here, so the UpdateLambda over the state is
                        // created once, on the first composition, and reused after that.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new UpdateLambda(state, 9);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The semantics lambda is attached to the caller's base modifier before
                        // materializing, so both end up on the same box node.
                        Modifier semanticsModifier = ComposeHelpers2.semantics(baseModifier, (Function1) remembered);
                        BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(TransactionParser.topStart, true);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = TransactionReportKt.materializeModifier(composerImpl, semanticsModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
                        NodeUpdater.updateKeyHash(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
                        NodeUpdater.apply(composerImpl, NodeSetters.applyOnAttach);
                        NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                        // invokeContentAndEnd runs the content inside the open box node and then
                        // closes that node, which is why no explicit end(true) follows.
                        SpacerKt.invokeContentAndEnd(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Re-calls AuditEntryDetails with the captured entry, map and back callback. The
            // incoming int is only unboxed; a null there throws NullPointerException.
            case 3:
                {
                    AuditLogEntry entry = (AuditLogEntry) firstArg;
                    Map map = (Map) thirdArg;
                    Function0 onBack = (Function0) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    // The flags passed on are computed from the constant 1, not from arg1, so
                    // every re-call reports the same parameter state.
                    SyncStatus.AuditEntryDetails(entry, map, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Emits the detail view of one audit entry: date and entity rows, a collapsible block
            // of raw IDs, name rows looked up from the LedgerEvent, then optional reason and
            // details sections.
            case 4:
                {
                    AuditLogEntry event = (AuditLogEntry) firstArg;
                    LedgerEvent info = (LedgerEvent) thirdArg;
                    MutableState showIds = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The outer column has no height limit and scrolls vertically. top and
                        // start are kept in locals because the inner column below reuses them.
                        Modifier scrollModifier = CollectionUtils.verticalScroll(modifierCompanion,
                                CollectionUtils.rememberScrollState(composerImpl), true);
                        VerticalArrangement top = ComposeHelpers2.top;
                        HorizontalAlignment start = TransactionParser.start;
                        ColumnMeasurePolicy measurePolicy = ProvideKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = TransactionReportKt.materializeModifier(composerImpl, scrollModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composerImpl, setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        NodeUpdater.updateKeyHash(composerImpl, keyHash, setKeyHash);
                        NodeAction applyOnAttach = NodeSetters.applyOnAttach;
                        NodeUpdater.apply(composerImpl, applyOnAttach);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        long timestamp = event.timestamp;
                        String details = event.details;
                        String branchId = event.branchId;
                        String businessId = event.businessId;
                        String deviceId = event.deviceId;
                        String actorId = event.actorId;
                        // A new SimpleDateFormat is built on each composition with the device's
                        // default locale, so the date text follows the user's locale.
                        SyncStatus.DetailRow("Date", SpacerKt.formatDate(timestamp,
                                new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault())),
                                composerImpl, 6);
                        SyncStatus.DetailRow("Entity", SyncStatus.entityLabel(event.entityType), composerImpl, 6);
                        Number entityId = event.entityId;
                        // Both branches open a replace group with a different key and share the
                        // end(false) below, so the slot layout stays consistent whether entityId
                        // is null or not; only the non-null branch shows an Entity ID row.
                        if (entityId == null) {
                            composerImpl.startReplaceGroup(1098039919);
                        } else {
                            composerImpl.startReplaceGroup(1098039920);
                            SyncStatus.DetailRow("Entity ID", String.valueOf(entityId.longValue()), composerImpl, 6);
                        }
                        // With the Entity ID group closed, the inner column is emitted as a second
                        // node inside the outer one; it holds the toggle button and the ID rows.
                        composerImpl.end(false);
                        // The setter and factory locals from the outer node are reused here, so
                        // both nodes are configured the same way.
                        ColumnMeasurePolicy innerPolicy = ProvideKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        int innerHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier innerModifier = TransactionReportKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
                        SpacerKt.setKeyHashAndApply(innerHashCode, composerImpl, setKeyHash, composerImpl, applyOnAttach);
                        NodeUpdater.set(composerImpl, setModifier, innerModifier);
                        // The toggle lambda is rebuilt only when the showIds state object changes;
                        // flipping the state's value does not rebuild it.
                        boolean stateChanged = composerImpl.changed(showIds);
                        Object remembered = composerImpl.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new ToggleLambda(showIds, 18);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TextFieldKt.Button((Function0) remembered, null, false, null, null, null,
                                CollectionUtils.composableLambda(1667016083, new LabelContent(showIds, 3), composerImpl),
                                composerImpl, 805306368, 510);
                        // Reading showIds here subscribes this scope to the state, so toggling it
                        // recomposes and switches between the branch with five ID rows and the
                        // empty branch.
                        if ((Boolean) showIds.getValue()) {
                            composerImpl.startReplaceGroup(-1509520504);
                            SyncStatus.DetailRow("Event ID", event.eventId, composerImpl, 6);
                            SyncStatus.DetailRow("Actor ID", actorId, composerImpl, 6);
                            SyncStatus.DetailRow("Device ID", deviceId, composerImpl, 6);
                            SyncStatus.DetailRow("Business ID", businessId, composerImpl, 6);
                            SyncStatus.DetailRow("Branch ID", branchId, composerImpl, 6);
                        } else {
                            composerImpl.startReplaceGroup(-1520191572);
                        }
                        // end(false) closes the ID replace group and end(true) closes the inner
                        // column, before the name rows are added to the outer column.
                        composerImpl.end(false);
                        // From here on, rows go back into the outer column.
                        composerImpl.end(true);
                        // Each name row looks up the matching ID in displayNames under a fixed
                        // kind string such as actor or device; what is shown when no name is found
                        // depends on lookupName.
                        Map displayNames = info.displayNames;
                        SyncStatus.DetailRow("Actor", PaddingModifiers.lookupName(displayNames, "actor", actorId),
                                composerImpl, 6);
                        SyncStatus.DetailRow("Device", PaddingModifiers.lookupName(displayNames, "device", deviceId),
                                composerImpl, 6);
                        SyncStatus.DetailRow("Business",
                                PaddingModifiers.lookupName(displayNames, "business", businessId), composerImpl, 6);
                        SyncStatus.DetailRow("Branch", PaddingModifiers.lookupName(displayNames, "branch", branchId),
                                composerImpl, 6);
                        // The reason block appears only when the text is not blank; its heading is
                        // semi-bold at 12 sp and the body uses the theme's secondary text colour.
                        if (!StringUtils.isBlank(event.reason)) {
                            composerImpl.startReplaceGroup(1099169684);
                            ChangeLog.Divider(PaddingModifiers.padding(modifierCompanion, 0.0F, 9.0F, 1), 0.0F, 0L,
                                    composerImpl, 6, 6);
                            FontFamilies semiBold = FontFamilies.SEMI_BOLD;
                            TextComponent.Text("Reason", null, 0L, UssdCounterKt.sp(12), semiBold, 0L, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 1597446, 0, 262062);
                            String reason = event.reason;
                            long fontSize = UssdCounterKt.sp(12);
                            TextComponent.Text(reason, null,
                                    ((AppSettings) composerImpl.consume(LocalContentColor.KEY)).secondaryText, fontSize,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        } else {
                            composerImpl.startReplaceGroup(1087725538);
                        }
                        composerImpl.end(false);
                        // The details branch opens its replace group through startGroupWithSpacer,
                        // so the shared end(false) below balances it the same way as the empty
                        // branch.
                        if (!StringUtils.isBlank(details)) {
                            SpacerKt.startGroupWithSpacer(composerImpl, 1099520077, modifierCompanion, 9.0F,
                                    composerImpl);
                            FontFamilies semiBold = FontFamilies.SEMI_BOLD;
                            TextComponent.Text("What happened", null, 0L, UssdCounterKt.sp(12), semiBold, 0L, null, 0L,
                                    0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
                            String formattedDetails = PaddingModifiers.formatDetails(details);
                            long fontSize = UssdCounterKt.sp(11);
                            TextComponent.Text(formattedDetails, null,
                                    ((AppSettings) composerImpl.consume(LocalContentColor.KEY)).secondaryText, fontSize,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        } else {
                            composerImpl.startReplaceGroup(1087725538);
                        }
                        composerImpl.end(false);
                        // Closes the outer scrolling column opened at the top of this case.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Submit callback taking two strings: arg and arg1 are forwarded with the account id
            // to onSubmit, after which the pending confirmation state is cleared.
            case 5:
                {
                    Function3 onSubmit = (Function3) firstArg;
                    UserAccount account = (UserAccount) thirdArg;
                    MutableState confirmRole = (MutableState) secondArg;
                    String reason = (String) arg;
                    String orgName = (String) arg1;
                    // getClass on each string throws NullPointerException for a null argument
                    // before the callback runs.
                    reason.getClass();
                    orgName.getClass();
                    // The callback runs before the state is cleared, so if onSubmit throws, the
                    // confirmation state keeps its value.
                    onSubmit.invoke(account.id, reason, orgName);
                    // Setting the state to null clears the pending confirmation; whatever reads
                    // this state recomposes.
                    confirmRole.setValue(null);
                    return unit;
                }
            // Emits a scrollable permission editor: an intro line naming the account's role, then
            // for each category a bold heading and one row per RoleEntry with its title,
            // description and a checkbox bound to the selected codes.
            case 6:
                {
                    String accountRole = ((UserAccount) firstArg).role;
                    LinkedHashMap permissionsByCategory = (LinkedHashMap) thirdArg;
                    State selectedCodes = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    HorizontalAlignment start = TransactionParser.start;
                    VerticalArrangement top = ComposeHelpers2.top;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The list has a fixed height of 460.0F and scrolls inside it, so a long
                        // permission set does not stretch the surrounding layout.
                        Modifier scrollModifier = CollectionUtils.verticalScroll(
                                SizeModifiers.height(modifierCompanion, 460.0F),
                                CollectionUtils.rememberScrollState(composerImpl), true);
                        ColumnMeasurePolicy measurePolicy = ProvideKt.columnMeasurePolicy(top, start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = TransactionReportKt.materializeModifier(composerImpl, scrollModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
                        NodeUpdater.updateKeyHash(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
                        NodeUpdater.apply(composerImpl, NodeSetters.applyOnAttach);
                        NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                        List roleDefaults = RoleNames.ROLE_DEFAULTS;
                        // The intro text is the role's display name followed by a fixed sentence;
                        // the role string goes through RoleNames.displayName first.
                        String intro = RoleNames.displayName(accountRole)
                                .concat(" role defaults are the baseline. Changes here apply only to this user.");
                        long introSize = UssdCounterKt.sp(12);
                        TextComponent.Text(intro, null,
                                ((AppSettings) composerImpl.consume(LocalContentColor.KEY)).secondaryText, introSize,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                        RecomposeScopeImplKt.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 10.0F));
                        composerImpl.startReplaceGroup(1321794247);
                        // Categories appear in the map's insertion order, since LinkedHashMap
                        // iterates in that order; each value is cast to a List of RoleEntry.
                        for (Map.Entry entry : (Set<Map.Entry>) permissionsByCategory.entrySet()) {
                            String category = (String) entry.getKey();
                            Iterable roles = (List) entry.getValue();
                            FontFamilies bold = FontFamilies.BOLD;
                            long categorySize = UssdCounterKt.sp(13);
                            TextComponent.Text(category, null,
                                    ((AppSettings) composerImpl.consume(LocalContentColor.KEY)).primaryText,
                                    categorySize, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0,
                                    262058);
                            RecomposeScopeImplKt.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                            composerImpl.startReplaceGroup(1321801548);
                            // Each row is its own node group inside the category's replace group;
                            // end(false) after the inner loop closes that group.
                            for (RoleEntry rd : (Iterable<RoleEntry>) roles) {
                                // A permission is disabled only when the account role is exactly
                                // STAFF and the code is in ADMIN_ONLY. For example STAFF with an
                                // admin-only code gives disabled = true, while any other role
                                // gives false for every code.
                                boolean disabled = TextFieldKt.areEqual(accountRole, "STAFF")
                                        && Permissions.ADMIN_ONLY.contains(rd.code);
                                Modifier rowModifier = PaddingModifiers.padding(
                                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 5.0F, 1);
                                VerticalAlignment centerVertically = TransactionParser.centerVertically;
                                RowMeasurePolicy rowPolicy = ColumnLayoutKit.rowMeasurePolicy(
                                        new Bullet(10.0F, new BulletAlignment(0)), centerVertically, composerImpl, 54);
                                int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                                Modifier rowMaterialized = TransactionReportKt.materializeModifier(composerImpl,
                                        rowModifier);
                                UiNode.COMPANION.getClass();
                                NodeFactory rowFactory = NodeSetters.constructor;
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(rowFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                                NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                                NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                                Integer keyHash = rowHashCode;
                                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                                NodeUpdater.updateKeyHash(composerImpl, keyHash, setKeyHash);
                                NodeAction applyOnAttach = NodeSetters.applyOnAttach;
                                NodeUpdater.apply(composerImpl, applyOnAttach);
                                NodeSetter setModifier = NodeSetters.setModifier;
                                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                                // Weight 1.0F with fill true lets the text column take the row
                                // width left over after the checkbox.
                                ColumnVisibility weight = new ColumnVisibility(1.0F, true);
                                ColumnMeasurePolicy textPolicy = ProvideKt.columnMeasurePolicy(top, start,
                                        composerImpl, 0);
                                int textHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                                CompositionLocalMap textLocalMap = composerImpl.currentCompositionLocalMap();
                                Modifier textModifier = TransactionReportKt.materializeModifier(composerImpl, weight);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(rowFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdater.set(composerImpl, setMeasurePolicy, textPolicy);
                                NodeUpdater.set(composerImpl, setLocalMap, textLocalMap);
                                SpacerKt.setKeyHashAndApply(textHashCode, composerImpl, setKeyHash, composerImpl,
                                        applyOnAttach);
                                NodeUpdater.set(composerImpl, setModifier, textModifier);
                                String title = rd.title;
                                FontFamilies semiBold = FontFamilies.SEMI_BOLD;
                                TextComponent.Text(title, null, 0L, UssdCounterKt.sp(12), semiBold, 0L, null, 0L, 0,
                                        false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                                // Disabled rows get a two-space-led suffix on the description, so
                                // the reason the checkbox is off is shown next to it.
                                String description = rd.description.concat(disabled ? "  Admin/Owner role required." : "");
                                long descriptionSize = UssdCounterKt.sp(10);
                                TextComponent.Text(description, null,
                                        ((AppSettings) composerImpl.consume(LocalContentColor.KEY)).secondaryText,
                                        descriptionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                        0, 262122);
                                // This end(true) closes the text column; the checkbox is then
                                // added to the row node.
                                composerImpl.end(true);
                                // The checkbox shows whether the current selection set contains
                                // this code; reading the state subscribes the scope, so selection
                                // changes recompose the rows.
                                boolean checked = ((Set) selectedCodes.getValue()).contains(rd.code);
                                boolean enabled = !disabled;
                                // The change lambda is rebuilt when the state object or the
                                // RoleEntry changes; single | keeps both slot comparisons in
                                // order.
                                boolean changedArgs = composerImpl.changed(selectedCodes) | composerImpl.changed(rd);
                                Object remembered = composerImpl.rememberedValue();
                                if (changedArgs || remembered == empty) {
                                    remembered = new PreferencesCardComposer(selectedCodes, 2, rd);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                // Disabled rows still show their checked state but cannot be
                                // toggled, because enabled is false.
                                CheckboxKt.Checkbox(checked, (Function1) remembered, null, enabled, null, composerImpl,
                                        0, 108);
                                // Closes the row node; each loop turn opens and closes exactly one
                                // row and one inner column.
                                composerImpl.end(true);
                            }
                            // After the category's rows, a divider and an 8.0F spacer separate it
                            // from the next category.
                            composerImpl.end(false);
                            ChangeLog.Divider(null, 0.0F, 0L, composerImpl, 0, 7);
                            RecomposeScopeImplKt.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                        }
                        composerImpl.end(false);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Re-calls PromptDialog with the captured message, dismiss callback and result sink;
            // the incoming int is only null-checked by unboxing.
            case 7:
                {
                    String message = (String) firstArg;
                    Function0 onDismiss = (Function0) thirdArg;
                    ResultSink onResult = (ResultSink) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    AuthScreens.PromptDialog(message, onDismiss, onResult, composer,
                            RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            // Re-calls AccountDialog with the captured account, dismiss callback and content; the
            // flags come from the constant 49, not from arg1.
            case 8:
                {
                    UserAccount account = (UserAccount) firstArg;
                    Function0 onDismiss = (Function0) thirdArg;
                    Function2 content = (Function2) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    AuthScreens.AccountDialog(account, onDismiss, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            // Emits a confirm button that is enabled only when the captured Long is non-null; its
            // lambda captures the value and both callbacks.
            case 9:
                {
                    Long value = (Long) firstArg;
                    Function1 onConfirm = (Function1) thirdArg;
                    Function0 onDismiss = (Function0) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // For example a null value gives a disabled button, while 0L still enables
                        // it, because only null is tested.
                        boolean enabled = value != null;
                        // Value and both callbacks are compared so the click lambda always sees
                        // the current value.
                        boolean changedArgs = composerImpl.changed(value) | composerImpl.changed(onConfirm)
                                | composerImpl.changed(onDismiss);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ClickLambda(value, onConfirm, onDismiss);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TextFieldKt.Button((Function0) remembered, null, enabled, null, null, null,
                                ConnectionHelper.confirmButtonContent, composerImpl, 805306368, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Re-calls ConfirmationSheet with the title, modifier and content; flags come from the
            // constant 391.
            case 10:
                {
                    ComposableFunction title = (ComposableFunction) firstArg;
                    Modifier sheetModifier = (Modifier) thirdArg;
                    ComposableFunction content = (ComposableFunction) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    ConfirmationSheetKt.ConfirmationSheet(title, sheetModifier, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(391));
                    return unit;
                }
            // Re-calls AlignedBox with the modifier, alignment and content; flags come from the
            // constant 3079.
            case 11:
                {
                    Modifier boxModifier = (Modifier) firstArg;
                    Alignment alignment = (Alignment) thirdArg;
                    ComposableFunction content = (ComposableFunction) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    PaddingModifiers.AlignedBox(boxModifier, alignment, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(3079));
                    return unit;
                }
            // Re-calls BalanceRow with the before and after balances and the click callback; flags
            // come from the constant 1.
            case 12:
                {
                    LedgerBalance before = (LedgerBalance) firstArg;
                    LedgerBalance after = (LedgerBalance) thirdArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    ConnectionHelper.BalanceRow(before, after, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Re-calls Segmented with the modifier, segment factory and content; flags come from
            // the constant 385.
            case 13:
                {
                    Modifier layoutModifier = (Modifier) firstArg;
                    SegmentFactory segments = (SegmentFactory) thirdArg;
                    ComposableFunction content = (ComposableFunction) secondArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    SegmentedLayout.Segmented(layoutModifier, segments, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            // Re-calls StarterPanel with the starter and both callbacks as stored by the dedicated
            // constructor; flags come from the constant 1.
            case 14:
                {
                    CoroutineStarter starter = (CoroutineStarter) firstArg;
                    Function0 onStart = (Function0) secondArg;
                    Function1 onChange = (Function1) thirdArg;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    CoroutineLauncher.StarterPanel(starter, onStart, onChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Emits a save button that is enabled only while the text state holds non-blank text;
            // its lambda captures onSave and both states.
            case 15:
                {
                    Function1 onSave = (Function1) thirdArg;
                    MutableState text = (MutableState) secondArg;
                    MutableState error = (MutableState) firstArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    // Same skip test as the other composer cases, written as an int: 1 when the
                    // low two bits are not 2, otherwise index, which is 0 here.
                    int shouldRun = (changed & 3) != 2 ? 1 : index;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun != 0)) {
                        boolean changedArgs = composerImpl.changed(onSave) | composerImpl.changed(text)
                                | composerImpl.changed(error);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ClickLambda(onSave, text, error, 17);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Reading the text state here makes the button's enabled flag recompute on
                        // every edit; whitespace-only text counts as blank, so it keeps the button
                        // disabled.
                        TextFieldKt.Button((Function0) remembered, null, !StringUtils.isBlank((String) text.getValue()),
                                null, null, null, ConnectionHelper.saveButtonContent, composerImpl, 805306368, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits a button whose click lambda runs onLoad with the loader and the state.
            case 16:
                {
                    Function1 onLoad = (Function1) thirdArg;
                    SnapshotLoader loader = (SnapshotLoader) firstArg;
                    MutableState state = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    int shouldRun = (changed & 3) != 2 ? 1 : index;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun != 0)) {
                        // changedInstance compares the loader by instance, while onLoad goes
                        // through changed; a new loader object rebuilds the click lambda.
                        boolean changedArgs = composerImpl.changed(onLoad) | composerImpl.changedInstance(loader);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ClickLambda(onLoad, loader, state, 16);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TextFieldKt.Button((Function0) remembered, null, false, null, null, null,
                                ConnectionHelper.nextButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Scroll callback taking two Floats: arg is a position and consumed.value holds how
            // much of it has been dispatched, so only the difference is sent on. arg1 is only
            // null-checked.
            case 17:
                {
                    FloatHolder consumed = (FloatHolder) firstArg;
                    ScrollLogic logic = (ScrollLogic) thirdArg;
                    ScrollItem item = (ScrollItem) secondArg;
                    float newValue = (Float) arg;
                    ((Float) arg1).getClass();
                    // The undispatched part is newValue minus consumed.value, passed through
                    // reverseIfNeeded and converted to an offset. For example consumed 10 and
                    // newValue 25 send 15.
                    long offset = logic.toOffset(logic.reverseIfNeeded(newValue - consumed.value));
                    ScrollLogic target = item.scrollLogic;
                    // The result of dispatchScroll on the item's ScrollLogic is turned back into a
                    // float and passed through reverseIfNeeded again, so it is in the same
                    // direction as newValue.
                    float delta = logic.reverseIfNeeded(logic.toFloat(target.dispatchScroll(target.scrollScope, offset, 1)));
                    // Adding what the target actually used, rather than the requested amount,
                    // means any part it did not take is sent again on the next call. In the
                    // example above, if all 15 are used, consumed becomes 25 and a later newValue
                    // of 30 sends 5.
                    consumed.value += delta;
                    return unit;
                }
            // Measure lambda taking a SubcomposeScope and LayoutConstraints; returns the layout
            // result rather than Unit.
            case 18:
                {
                    // Measures the tabs at equal widths and lays them out with their positions.
                    ComposableFunction tabs = (ComposableFunction) firstArg;
                    Function2 indicator = (Function2) thirdArg;
                    Function3 divider = (Function3) secondArg;
                    SubcomposeScope scope = (SubcomposeScope) arg;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    // The row takes the constraints' maximum width as its own width, so the tabs
                    // fill the available width.
                    int width = LayoutConstraints.maxWidth(constraints.packed);
                    List measurables = scope.subcompose(tabs, TabSlots.Tabs);
                    int size = measurables.size();
                    IntHolder tabWidth = new IntHolder();
                    // Integer division gives every tab the same width, for example 1000 / 3 = 333,
                    // leaving the 1 px remainder unused; with no tabs tabWidth stays 0 and every
                    // loop below is skipped.
                    if (size > 0) {
                        tabWidth.value = width / size;
                    }
                    Number maxHeight = 0;
                    int heightCount = measurables.size();
                    // The row height is the tallest tab's maximum intrinsic height at the shared
                    // tab width, so every tab is measured to that height.
                    for (int position = 0; position < heightCount; position++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(position);
                        int current = maxHeight.intValue();
                        maxHeight = Math.max(measurable.maxIntrinsicHeight(tabWidth.value), current);
                    }
                    int height = maxHeight.intValue();
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int measureCount = measurables.size();
                    for (int position = 0; position < measureCount; position++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(position);
                        int fixedWidth = tabWidth.value;
                        // Negative sizes raise IllegalArgumentException through
                        // throwIllegalArgument before any exact constraints are built.
                        if (fixedWidth < 0 || height < 0) {
                            ConstraintChecks.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                        }
                        // Each tab is measured with exact width and height equal to tabWidth and
                        // the common height.
                        placeables.add(measurable.measure(ConstraintsKt.create(fixedWidth, fixedWidth, height, height)));
                    }
                    ArrayList positions = new ArrayList<>(size);
                    // Continues from index 0 to compute each tab's left edge, width and indicator
                    // content width in dp.
                    for (; index < size; index++) {
                        // Content width is the tab's intrinsic width capped at tabWidth, converted
                        // to dp, minus horizontal text padding on both sides.
                        float contentWidth = scope.toDp(Math.min(((MeasurableItem) measurables.get(index)).maxIntrinsicWidth(height),
                                tabWidth.value)) - TabMetrics.horizontalTextPadding * 2.0F;
                        DpValue contentDp = new DpValue(contentWidth);
                        DpValue minDp = new DpValue(24.0F);
                        // Content narrower than 24 dp is raised to 24 dp, so the indicator is
                        // never thinner than that.
                        if (contentDp.compareTo(minDp) < 0) {
                            contentDp = minDp;
                        }
                        // Left edge is tabWidth in dp times the index, so tab 2 with a 120 dp tab
                        // width starts at 240 dp; width is tabWidth in dp.
                        positions.add(new TabBounds(scope.toDp(tabWidth.value) * index, scope.toDp(tabWidth.value),
                                contentDp.value));
                    }
                    int layoutHeight;
                    // The placement block captures the placeables, positions and sizes and places
                    // them when the layout is laid out; the layout size is the full width by the
                    // common tab height.
                    TabPlacement placement = new TabPlacement(placeables, scope, indicator, tabWidth, constraints,
                            layoutHeight = height, divider, positions, width);
                    return scope.layout(width, layoutHeight, EmptyAlignmentLines.EMPTY, placement);
                }
            // Runs for caseIndex 19 and any other value without its own case: emits an outlined
            // button whose lambda captures the event, the Android Context and the state.
            default:
                {
                    SecurityEvent event = (SecurityEvent) firstArg;
                    Context context = (Context) thirdArg;
                    MutableState state = (MutableState) secondArg;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    int shouldRun = (changed & 3) != 2 ? 1 : index;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun != 0)) {
                        // Event and Context are compared by instance; a new Context, such as after
                        // recreating the host, rebuilds the click lambda.
                        boolean changedArgs = composerImpl.changedInstance(event) | composerImpl.changedInstance(context);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedArgs || remembered == empty) {
                            remembered = new ClickLambda(event, context, state, 19);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The button label is the shared actionButtonContent, so every button from
                        // this branch shows the same content.
                        TextFieldKt.OutlinedButton((Function0) remembered, null, false, null, null, null, null, null,
                                ComposeHelpers2.actionButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
