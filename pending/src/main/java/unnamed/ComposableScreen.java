/*
 * Renders one of eleven screens chosen by the ordinal of screen, as a two-argument function that
 * receives a composer and an int of flags. invoke first lets the composer decide whether to skip.
 * Otherwise the switch runs one branch. That branch builds its screen's callbacks from the stores,
 * view models and state holders captured by the constructor. It then hands them, with flags read
 * from permissions, to a single content function for that screen. Each callback sits in a
 * rememberedValue slot and is rebuilt only when one of its listed inputs reports a change or the
 * slot equals empty, so the blocks within a branch run in a fixed order on every call.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input any of the screens may need, all final and set once by the constructor; a
 * branch reads only the fields its screen uses, so most fields are idle on any one call.
 */
public final class ComposableScreen implements ComposableFunction2 {
    /**
     * Only ordinals 0 through 10 have a branch; any other ordinal reaches the default case, which
     * calls Log2.report and returns null instead of co2.a.
     */
    public final ScreenType screen;
    public final NavController navigator;
    public final BrandViewStyle stateHolder;
    public final TransactionSummary summary;
    /**
     * Holds ReconcileState entries; case 1 counts the reconciled ones, while cases 0 and 6 pass
     * the list through unchanged.
     */
    public final List items;
    /**
     * Permission keys are tested by exact string match with contains, so a feature is switched on
     * only when its key, such as RESOLVE_TRANSACTIONS, is present; a misspelt key simply leaves
     * the feature off.
     */
    public final Set permissions;
    public final Context context;
    /**
     * Together with onConfirm, this is captured by every ActionLambda, TransactionLambda and
     * ResolveLambda built in invoke, and both appear in each of their change checks.
     */
    public final MutableValue onDismiss;
    public final MutableValue onConfirm;
    public final TransactionStore transactionStore;
    /**
     * Its shop may be null: cases 1, 3 and 6 tolerate that by passing a null role to roleEquals,
     * while cases 4 and 10 stop with Log2.fail and return null.
     */
    public final SessionData session;
    /**
     * May be null; case 1 replaces its missing id, name and phone with empty strings, while cases
     * 2 and 8 pass it on as it is.
     */
    public final AccountKey draft;
    public final Repository repository;
    public final ActionSet actions;
    /**
     * Passed unchanged to the settings screen in case 4 and the dashboard in case 8; no branch
     * derives anything from it.
     */
    public final long timestamp;
    public final TransactionReviewViewModel userManager;
    public final ShopMonitor monitor;
    public final MonitoringViewModel accessManager;
    public final Pager pager;
    public final CalendarModel calendar;
    /**
     * Read as a boolean in case 1 through StateReaders.readBoolean and captured once there by a
     * StateLambda, just as onRetry is read as an AppState and captured once.
     */
    public final MutableValue onCancel;
    public final MutableValue onRetry;
    public final MutableValue onRefresh;
    public final MutableValue onBack;
    public final ReconciliationFilter filter;
    public final ClickHandler onSelect;
    public final TabSet tabs;
    public final ClickHandler onReverse;
    public final ClickHandler onAction;

    /**
     * Parameter order differs from field order, and the generic parameter names map by position:
     * mutableValue and mutableValue2 become onDismiss and onConfirm, mutableValue3 and
     * mutableValue4 become onRefresh and onBack, and mutableValue5 and mutableValue6 become
     * onCancel and onRetry. Likewise clickHandler, clickHandler2 and clickHandler3 become
     * onSelect, onReverse and onAction. Swapping two same-typed arguments at a call site still
     * compiles but wires the wrong callback.
     */
    public ComposableScreen(ScreenType screenType, NavController navController, BrandViewStyle brandViewStyle, TransactionSummary transactionSummary, List<ReconcileState> list, Set<String> set, Context context, MutableValue mutableValue, MutableValue mutableValue2, TransactionStore transactionStore, SessionData sessionData, AccountKey accountKey, Repository repository, MutableValue mutableValue3, MutableValue mutableValue4, ActionSet actionSet, ReconciliationFilter reconciliationFilter, long timestamp, ClickHandler clickHandler, TabSet tabSet, ClickHandler clickHandler2, ClickHandler clickHandler3, TransactionReviewViewModel transactionReviewViewModel, ShopMonitor shopMonitor, MonitoringViewModel monitoringViewModel, Pager pager, CalendarModel calendarModel, MutableValue mutableValue5, MutableValue mutableValue6) {
        this.screen = screenType;
        this.navigator = navController;
        this.stateHolder = brandViewStyle;
        this.summary = transactionSummary;
        this.items = list;
        this.permissions = set;
        this.context = context;
        this.onDismiss = mutableValue;
        this.onConfirm = mutableValue2;
        this.transactionStore = transactionStore;
        this.session = sessionData;
        this.draft = accountKey;
        this.repository = repository;
        this.onRefresh = mutableValue3;
        this.onBack = mutableValue4;
        this.actions = actionSet;
        this.filter = reconciliationFilter;
        this.timestamp = timestamp;
        this.onSelect = clickHandler;
        this.tabs = tabSet;
        this.onReverse = clickHandler2;
        this.onAction = clickHandler3;
        this.userManager = transactionReviewViewModel;
        this.monitor = shopMonitor;
        this.accessManager = monitoringViewModel;
        this.pager = pager;
        this.calendar = calendarModel;
        this.onCancel = mutableValue5;
        this.onRetry = mutableValue6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o30 composer = (o30) obj;
        // Worked example for the test below: flags 2 give S the arguments 0 and false, flags 3
        // give 1 and true, and flags 0 give 0 and true; only bits 0 and 1 of intValue are read.
        int intValue = ((Integer) obj2).intValue();
        // Skip the whole screen when the composer reports nothing to recompose
        if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
            // When S returns false, V runs and co2.a is returned before any slot is visited or any
            // field is read.
            composer.V();
            return co2.a;
        }
        // Each block below compares the slot value with empty by reference and builds a new lambda
        // when they match.
        g30 empty = h30.a;
        // Every case opens with b0 and its own constant key and closes with s or p(false) before
        // leaving, so no two branches share a key; keep that pairing when adding a case.
        switch (this.screen.ordinal()) {
            case 0:
                // Transaction summary branch: splits summary into its pending, reconciled and
                // unmatched lists and builds four callbacks that all depend on permissions,
                // context, onDismiss and onConfirm.
                composer.b0(69237112);
                List list = this.summary.pending;
                List list2 = this.summary.reconciled;
                List list3 = this.summary.unmatched;
                // This is the pattern for every block below. changed ORs one check per captured
                // input. If any check is true, or the slot value is empty, a fresh lambda is built
                // and handed to m0; otherwise the earlier instance is reused. Any capture added to
                // a lambda must also be added to its changed expression, or the old instance
                // holding the old value keeps being used.
                boolean changed = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onDismiss) | composer.f(this.onConfirm);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 1);
                    composer.m0(rememberedValue);
                }
                ContentSlot slot = (ContentSlot) rememberedValue;
                boolean changed2 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onDismiss) | composer.f(this.onConfirm);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    // Same captures as the previous block with a different trailing int, so the
                    // three ActionLambda slots here differ only in that argument.
                    rememberedValue2 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 10);
                    composer.m0(rememberedValue2);
                }
                ContentSlot slot2 = (ContentSlot) rememberedValue2;
                // The checks appear in another order here, which changes nothing: they are joined
                // with a non-short-circuit OR, so every one of them is evaluated.
                boolean changed3 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue3 = composer.P();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 11);
                    composer.m0(rememberedValue3);
                }
                ContentSlot slot3 = (ContentSlot) rememberedValue3;
                // This lambda also captures transactionStore, so its check adds transactionStore
                // to the four inputs shared with the ActionLambda blocks.
                boolean changed4 = composer.h(this.permissions) | composer.h(this.transactionStore) | composer.h(this.context) | composer.f(this.onDismiss) | composer.f(this.onConfirm);
                Object rememberedValue4 = composer.P();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new TransactionLambda(this.transactionStore, this.permissions, this.context, this.onDismiss, this.onConfirm, 0);
                    composer.m0(rememberedValue4);
                }
                // The three lists are placed around items, so pending, reconciled, items and
                // unmatched reach TransactionSummaryContent in that positional order.
                Screens.TransactionSummaryContent(this.navigator, this.stateHolder, list, list2, this.items, list3, slot, slot2, slot3, (ContentSlot) rememberedValue4, composer, 0);
                composer.s();
                break;
            case 1:
                // USSD branch: reads two state values, derives flags from permissions and the shop
                // role, flattens draft into three strings and builds the callbacks UssdScreen
                // takes.
                composer.b0(2147274863);
                // booleanValue and appState are read again on every pass through this branch,
                // whereas the slots built later around onCancel and onRetry are built only once.
                boolean booleanValue = StateReaders.readBoolean(this.onCancel);
                AppState appState = StateReaders.readAppState(this.onRetry);
                // Custom USSD management flag; false whenever the key is absent, including when
                // permissions is empty.
                boolean contains = this.permissions.contains("MANAGE_CUSTOM_USSD");
                ShopInfo shopInfo = this.session.shop;
                // With no shop, roleEquals receives null for the role instead of the call failing
                // here as it does in cases 4 and 10.
                boolean roleEquals = Screens.roleEquals(shopInfo != null ? shopInfo.role : null, "OWNER");
                AccountKey accountKey = this.draft;
                // Each of id, name and phone falls back to an empty string, so UssdScreen never
                // receives null for them; with a null draft all three are empty.
                String str = accountKey != null ? accountKey.id : null;
                if (str == null) {
                    str = "";
                }
                AccountKey accountKey2 = this.draft;
                String str2 = accountKey2 != null ? accountKey2.name : null;
                if (str2 == null) {
                    str2 = "";
                }
                AccountKey accountKey3 = this.draft;
                String str3 = accountKey3 != null ? accountKey3.phone : null;
                if (str3 == null) {
                    str3 = "";
                }
                // Both optional callbacks stay null unless RESOLVE_TRANSACTIONS is granted, and
                // UssdScreen receives that null as is.
                ToggleSlot resolveSlot = null;
                ComposableFunction2 composableFunction2 = null;
                // The granted and refused paths open with different b0 keys, so a change in this
                // permission switches which keyed section holds the ReverseLambda slot.
                if (this.permissions.contains("RESOLVE_TRANSACTIONS")) {
                    composer.b0(-2146789837);
                    boolean changed5 = composer.h(this.repository);
                    Object rememberedValue5 = composer.P();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new ReverseLambda(0, this.repository);
                        composer.m0(rememberedValue5);
                    }
                    resolveSlot = (ToggleSlot) rememberedValue5;
                    composer.s();
                } else {
                    composer.b0(-2146739556);
                    composer.s();
                }
                // The BinaryLambda, FilterLambda and two NullaryLambda blocks capture only
                // repository, so each one is rebuilt only when repository reports a change.
                boolean changed6 = composer.h(this.repository);
                Object rememberedValue6 = composer.P();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new BinaryLambda(13, this.repository);
                    composer.m0(rememberedValue6);
                }
                ComposableFunction2 composableFunction22 = (ComposableFunction2) rememberedValue6;
                boolean changed7 = composer.h(this.repository);
                Object rememberedValue7 = composer.P();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new FilterLambda(3, this.repository);
                    composer.m0(rememberedValue7);
                }
                TriFunction triFunction = (TriFunction) rememberedValue7;
                // Number of reconciled items
                int reconciledCount = 0;
                // Counts entries whose isReconciled is true. For example, three items of which two
                // are reconciled give reconciledCount 2, and an empty list skips the loop and
                // leaves 0.
                if (!this.items.isEmpty()) {
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        // The pre-increment turns negative only after passing Integer.MAX_VALUE
                        // matches, and that case goes to CountChecks.throwCountOverflow instead of
                        // passing a negative count on.
                        if (((ReconcileState) it.next()).isReconciled() && ++reconciledCount < 0) {
                            CountChecks.throwCountOverflow(); throw null;
                        }
                    }
                }
                boolean changed8 = composer.h(this.repository);
                Object rememberedValue8 = composer.P();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new NullaryLambda(23, this.repository);
                    composer.m0(rememberedValue8);
                }
                ContentSlot slot4 = (ContentSlot) rememberedValue8;
                boolean changed9 = composer.h(this.repository);
                Object rememberedValue9 = composer.P();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new NullaryLambda(7, this.repository);
                    composer.m0(rememberedValue9);
                }
                ContentSlot slot5 = (ContentSlot) rememberedValue9;
                // Same permission test as the first optional callback, again with two distinct b0
                // keys for the granted and refused paths.
                if (this.permissions.contains("RESOLVE_TRANSACTIONS")) {
                    composer.b0(-2145844244);
                    boolean changed10 = composer.h(this.repository);
                    Object rememberedValue10 = composer.P();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new RepositoryLambda(20, this.repository);
                        composer.m0(rememberedValue10);
                    }
                    composableFunction2 = (ComposableFunction2) rememberedValue10;
                    composer.s();
                } else {
                    composer.b0(-2145724740);
                    composer.s();
                }
                // The resolve callback and the TransactionLambda that follows capture
                // transactionStore as well as the four shared inputs, so all five appear in each
                // check.
                boolean changed11 = composer.h(this.transactionStore) | composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onDismiss) | composer.f(this.onConfirm);
                Object rememberedValue11 = composer.P();
                if (changed11 || rememberedValue11 == empty) {
                    rememberedValue11 = new ResolveLambda(this.transactionStore, this.permissions, this.context, this.onDismiss, this.onConfirm, 6);
                    composer.m0(rememberedValue11);
                }
                ClickHandler resolveClick = (ClickHandler) rememberedValue11;
                boolean changed12 = composer.h(this.transactionStore) | composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onDismiss) | composer.f(this.onConfirm);
                Object rememberedValue12 = composer.P();
                if (changed12 || rememberedValue12 == empty) {
                    rememberedValue12 = new TransactionLambda(this.transactionStore, this.permissions, this.context, this.onDismiss, this.onConfirm, 1);
                    composer.m0(rememberedValue12);
                }
                ContentSlot slot6 = (ContentSlot) rememberedValue12;
                boolean changed13 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue13 = composer.P();
                if (changed13 || rememberedValue13 == empty) {
                    rememberedValue13 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 12);
                    composer.m0(rememberedValue13);
                }
                ContentSlot slot7 = (ContentSlot) rememberedValue13;
                // No change check here: the StateLambda is built only while the slot value equals
                // empty, and later calls reuse it with the onRetry it first captured.
                Object rememberedValue14 = composer.P();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new StateLambda(12, this.onRetry);
                    composer.m0(rememberedValue14);
                }
                ContentSlot slot8 = (ContentSlot) rememberedValue14;
                // Built once in the same way around onCancel; a different onCancel passed in later
                // does not replace the one captured here.
                Object rememberedValue15 = composer.P();
                if (rememberedValue15 == empty) {
                    rememberedValue15 = new StateLambda(13, this.onCancel);
                    composer.m0(rememberedValue15);
                }
                ContentSlot slot9 = (ContentSlot) rememberedValue15;
                // reconciledCount travels alongside items, so UssdScreen gets both the list and
                // the number of reconciled entries; onRefresh and onBack go in as plain fields
                // without a remembered wrapper.
                UssdFlowHelpers.UssdScreen(this.navigator, contains, roleEquals, this.items, str, str2, str3, resolveClick, resolveSlot, composableFunction22, triFunction, reconciledCount, slot6, slot4, slot5, slot7, composableFunction2, appState, slot8, this.onRefresh, this.onBack, booleanValue, slot9, composer, 0);
                composer.s();
                break;
            case 2:
                // Reconciliation branch: two permission flags plus callbacks that, apart from one
                // ActionLambda, capture only actions, so a single check on actions governs most
                // slots in this case.
                composer.b0(-2145632359);
                // Both flags are read again on every pass and feed no change check; they reach
                // ReconciliationContent directly as booleans.
                boolean contains2 = this.permissions.contains("SAVE_RECONCILIATION");
                boolean contains3 = this.permissions.contains("VIEW_ACCOUNTS");
                boolean changed14 = composer.h(this.actions);
                Object rememberedValue16 = composer.P();
                if (changed14 || rememberedValue16 == empty) {
                    // BinaryLambda, UnaryLambda and NullaryLambda are built here with leading ints
                    // from 3 to 9 against the same actions object; that int is the only thing
                    // telling these slots apart.
                    rememberedValue16 = new BinaryLambda(3, this.actions);
                    composer.m0(rememberedValue16);
                }
                ComposableFunction2 composableFunction23 = (ComposableFunction2) rememberedValue16;
                boolean changed15 = composer.h(this.actions);
                Object rememberedValue17 = composer.P();
                if (changed15 || rememberedValue17 == empty) {
                    rememberedValue17 = new BinaryLambda(4, this.actions);
                    composer.m0(rememberedValue17);
                }
                ComposableFunction2 composableFunction24 = (ComposableFunction2) rememberedValue17;
                boolean changed16 = composer.h(this.actions);
                Object rememberedValue18 = composer.P();
                if (changed16 || rememberedValue18 == empty) {
                    rememberedValue18 = new UnaryLambda(3, this.actions);
                    composer.m0(rememberedValue18);
                }
                ClickHandler clickHandler = (ClickHandler) rememberedValue18;
                boolean changed17 = composer.h(this.actions);
                Object rememberedValue19 = composer.P();
                if (changed17 || rememberedValue19 == empty) {
                    rememberedValue19 = new UnaryLambda(4, this.actions);
                    composer.m0(rememberedValue19);
                }
                ClickHandler clickHandler2 = (ClickHandler) rememberedValue19;
                boolean changed18 = composer.h(this.actions);
                Object rememberedValue20 = composer.P();
                if (changed18 || rememberedValue20 == empty) {
                    rememberedValue20 = new UnaryLambda(5, this.actions);
                    composer.m0(rememberedValue20);
                }
                ClickHandler clickHandler3 = (ClickHandler) rememberedValue20;
                boolean changed19 = composer.h(this.actions);
                Object rememberedValue21 = composer.P();
                if (changed19 || rememberedValue21 == empty) {
                    rememberedValue21 = new NullaryLambda(8, this.actions);
                    composer.m0(rememberedValue21);
                }
                ContentSlot slot10 = (ContentSlot) rememberedValue21;
                boolean changed20 = composer.h(this.actions);
                Object rememberedValue22 = composer.P();
                if (changed20 || rememberedValue22 == empty) {
                    rememberedValue22 = new UnaryLambda(6, this.actions);
                    composer.m0(rememberedValue22);
                }
                ClickHandler clickHandler4 = (ClickHandler) rememberedValue22;
                boolean changed21 = composer.h(this.actions);
                Object rememberedValue23 = composer.P();
                if (changed21 || rememberedValue23 == empty) {
                    rememberedValue23 = new BinaryLambda(5, this.actions);
                    composer.m0(rememberedValue23);
                }
                ComposableFunction2 composableFunction25 = (ComposableFunction2) rememberedValue23;
                boolean changed22 = composer.h(this.actions);
                Object rememberedValue24 = composer.P();
                if (changed22 || rememberedValue24 == empty) {
                    rememberedValue24 = new BinaryLambda(6, this.actions);
                    composer.m0(rememberedValue24);
                }
                ComposableFunction2 composableFunction26 = (ComposableFunction2) rememberedValue24;
                boolean changed23 = composer.h(this.actions);
                Object rememberedValue25 = composer.P();
                if (changed23 || rememberedValue25 == empty) {
                    rememberedValue25 = new UnaryLambda(7, this.actions);
                    composer.m0(rememberedValue25);
                }
                ClickHandler clickHandler5 = (ClickHandler) rememberedValue25;
                boolean changed24 = composer.h(this.actions);
                Object rememberedValue26 = composer.P();
                if (changed24 || rememberedValue26 == empty) {
                    rememberedValue26 = new NullaryLambda(9, this.actions);
                    composer.m0(rememberedValue26);
                }
                ContentSlot slot11 = (ContentSlot) rememberedValue26;
                // This is the only slot in this case that captures something other than actions,
                // so its check covers permissions, context, onConfirm and onDismiss instead.
                boolean changed26 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue27 = composer.P();
                if (changed26 || rememberedValue27 == empty) {
                    rememberedValue27 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 2);
                    composer.m0(rememberedValue27);
                }
                // clickHandler is built first but passed last, after the ActionLambda slot and
                // slot11; argument position, not build order, decides where each callback lands in
                // ReconciliationContent.
                IconSet.ReconciliationContent(this.navigator, this.summary, this.draft, contains2, contains3, composableFunction23, composableFunction24, clickHandler2, clickHandler3, slot10, clickHandler4, composableFunction25, composableFunction26, clickHandler5, (ContentSlot) rememberedValue27, slot11, clickHandler, composer, 0);
                composer.s();
                break;
            case 3:
                // Reconciliation layout branch: callbacks over transactionStore, three-argument
                // and two-argument callbacks over repository, two permission flags, a negated
                // owner flag and two ZoneDayUpdater callbacks that need both transactionStore and
                // session.
                composer.b0(-2144483623);
                ShopInfo shopInfo2 = this.session.shop;
                // z is the negation of the owner test, so it is true for any role that roleEquals
                // does not match to OWNER.
                boolean z = !Screens.roleEquals(shopInfo2 != null ? shopInfo2.role : null, "OWNER");
                // Seven callbacks from here on capture only transactionStore and share the same
                // single-input check.
                boolean changed27 = composer.h(this.transactionStore);
                Object rememberedValue28 = composer.P();
                if (changed27 || rememberedValue28 == empty) {
                    rememberedValue28 = new NullaryLambda(10, this.transactionStore);
                    composer.m0(rememberedValue28);
                }
                ContentSlot slot13 = (ContentSlot) rememberedValue28;
                boolean changed28 = composer.h(this.transactionStore);
                Object rememberedValue29 = composer.P();
                if (changed28 || rememberedValue29 == empty) {
                    rememberedValue29 = new NullaryLambda(11, this.transactionStore);
                    composer.m0(rememberedValue29);
                }
                ContentSlot slot14 = (ContentSlot) rememberedValue29;
                boolean changed29 = composer.h(this.transactionStore);
                Object rememberedValue30 = composer.P();
                if (changed29 || rememberedValue30 == empty) {
                    rememberedValue30 = new UnaryLambda(8, this.transactionStore);
                    composer.m0(rememberedValue30);
                }
                ClickHandler clickHandler6 = (ClickHandler) rememberedValue30;
                boolean changed30 = composer.h(this.transactionStore);
                Object rememberedValue31 = composer.P();
                if (changed30 || rememberedValue31 == empty) {
                    rememberedValue31 = new UnaryLambda(9, this.transactionStore);
                    composer.m0(rememberedValue31);
                }
                ClickHandler clickHandler7 = (ClickHandler) rememberedValue31;
                boolean changed31 = composer.h(this.transactionStore);
                Object rememberedValue32 = composer.P();
                if (changed31 || rememberedValue32 == empty) {
                    rememberedValue32 = new UnaryLambda(10, this.transactionStore);
                    composer.m0(rememberedValue32);
                }
                ClickHandler clickHandler8 = (ClickHandler) rememberedValue32;
                boolean changed32 = composer.h(this.transactionStore);
                Object rememberedValue33 = composer.P();
                if (changed32 || rememberedValue33 == empty) {
                    rememberedValue33 = new UnaryLambda(11, this.transactionStore);
                    composer.m0(rememberedValue33);
                }
                ClickHandler clickHandler9 = (ClickHandler) rememberedValue33;
                boolean changed33 = composer.h(this.transactionStore);
                Object rememberedValue34 = composer.P();
                if (changed33 || rememberedValue34 == empty) {
                    rememberedValue34 = new UnaryLambda(12, this.transactionStore);
                    composer.m0(rememberedValue34);
                }
                ClickHandler clickHandler10 = (ClickHandler) rememberedValue34;
                boolean changed34 = composer.h(this.transactionStore);
                Object rememberedValue35 = composer.P();
                if (changed34 || rememberedValue35 == empty) {
                    rememberedValue35 = new NullaryLambda(12, this.transactionStore);
                    composer.m0(rememberedValue35);
                }
                ContentSlot slot15 = (ContentSlot) rememberedValue35;
                boolean changed35 = composer.h(this.transactionStore);
                Object rememberedValue36 = composer.P();
                if (changed35 || rememberedValue36 == empty) {
                    rememberedValue36 = new NullaryLambda(13, this.transactionStore);
                    composer.m0(rememberedValue36);
                }
                ContentSlot slot16 = (ContentSlot) rememberedValue36;
                // The two keys are tested independently, so either may be granted without the
                // other, and the layout receives both flags.
                boolean contains4 = this.permissions.contains("RESOLVE_TRANSACTIONS");
                boolean contains5 = this.permissions.contains("VOID_TRANSACTIONS");
                // The repository callbacks come in two shapes, TriFunction from FilterLambda and
                // ComposableFunction2 from BinaryLambda, and each is told apart by its leading
                // int.
                boolean changed36 = composer.h(this.repository);
                Object rememberedValue37 = composer.P();
                if (changed36 || rememberedValue37 == empty) {
                    rememberedValue37 = new FilterLambda(0, this.repository);
                    composer.m0(rememberedValue37);
                }
                TriFunction triFunction2 = (TriFunction) rememberedValue37;
                boolean changed37 = composer.h(this.repository);
                Object rememberedValue38 = composer.P();
                if (changed37 || rememberedValue38 == empty) {
                    rememberedValue38 = new BinaryLambda(7, this.repository);
                    composer.m0(rememberedValue38);
                }
                ComposableFunction2 composableFunction27 = (ComposableFunction2) rememberedValue38;
                boolean changed38 = composer.h(this.repository);
                Object rememberedValue39 = composer.P();
                if (changed38 || rememberedValue39 == empty) {
                    rememberedValue39 = new FilterLambda(1, this.repository);
                    composer.m0(rememberedValue39);
                }
                TriFunction triFunction3 = (TriFunction) rememberedValue39;
                boolean changed39 = composer.h(this.repository);
                Object rememberedValue40 = composer.P();
                if (changed39 || rememberedValue40 == empty) {
                    rememberedValue40 = new BinaryLambda(8, this.repository);
                    composer.m0(rememberedValue40);
                }
                ComposableFunction2 composableFunction28 = (ComposableFunction2) rememberedValue40;
                boolean changed40 = composer.h(this.repository);
                Object rememberedValue41 = composer.P();
                if (changed40 || rememberedValue41 == empty) {
                    rememberedValue41 = new BinaryLambda(9, this.repository);
                    composer.m0(rememberedValue41);
                }
                ComposableFunction2 composableFunction29 = (ComposableFunction2) rememberedValue41;
                boolean changed41 = composer.h(this.repository);
                Object rememberedValue42 = composer.P();
                if (changed41 || rememberedValue42 == empty) {
                    rememberedValue42 = new BinaryLambda(10, this.repository);
                    composer.m0(rememberedValue42);
                }
                ComposableFunction2 composableFunction210 = (ComposableFunction2) rememberedValue42;
                boolean changed42 = composer.h(this.repository);
                Object rememberedValue43 = composer.P();
                if (changed42 || rememberedValue43 == empty) {
                    rememberedValue43 = new BinaryLambda(11, this.repository);
                    composer.m0(rememberedValue43);
                }
                ComposableFunction2 composableFunction211 = (ComposableFunction2) rememberedValue43;
                boolean changed43 = composer.h(this.repository);
                Object rememberedValue44 = composer.P();
                if (changed43 || rememberedValue44 == empty) {
                    rememberedValue44 = new BinaryLambda(12, this.repository);
                    composer.m0(rememberedValue44);
                }
                ComposableFunction2 composableFunction212 = (ComposableFunction2) rememberedValue44;
                boolean changed44 = composer.h(this.repository);
                Object rememberedValue45 = composer.P();
                if (changed44 || rememberedValue45 == empty) {
                    rememberedValue45 = new FilterLambda(2, this.repository);
                    composer.m0(rememberedValue45);
                }
                TriFunction triFunction4 = (TriFunction) rememberedValue45;
                // ZoneDayUpdater captures session as well as transactionStore, so a change in
                // either rebuilds it; the two instances differ only in their trailing 0 or 1.
                boolean changed45 = composer.h(this.transactionStore) | composer.h(this.session);
                Object rememberedValue46 = composer.P();
                if (changed45 || rememberedValue46 == empty) {
                    rememberedValue46 = new ZoneDayUpdater(this.transactionStore, this.session, 0);
                    composer.m0(rememberedValue46);
                }
                ClickHandler clickHandler11 = (ClickHandler) rememberedValue46;
                boolean changed46 = composer.h(this.transactionStore) | composer.h(this.session);
                Object rememberedValue47 = composer.P();
                if (changed46 || rememberedValue47 == empty) {
                    rememberedValue47 = new ZoneDayUpdater(this.transactionStore, this.session, 1);
                    composer.m0(rememberedValue47);
                }
                ClickHandler clickHandler12 = (ClickHandler) rememberedValue47;
                // composableFunction27 is built before triFunction3 but passed after
                // composableFunction212, so argument order differs from build order here; the
                // final int is 64 where most cases pass 0.
                Layout2.ReconciliationLayout(this.navigator, this.filter, slot13, slot14, clickHandler6, clickHandler7, clickHandler11, clickHandler8, clickHandler9, clickHandler10, slot15, slot16, contains4, contains5, triFunction2, composableFunction28, composableFunction29, composableFunction210, composableFunction211, composableFunction212, composableFunction27, triFunction3, z, clickHandler12, triFunction4, composer, 64);
                composer.s();
                break;
            case 4:
                // Settings branch: requires a shop, then builds seven ActionLambda slots with
                // trailing ints 3 to 9 and two slots over userManager, and passes them with
                // timestamp and several constructor callbacks to SettingsIconLambda1.
                composer.b0(69434281);
                ShopInfo shopInfo3 = this.session.shop;
                // A missing shop ends the call here with Log2.fail and a null result, before any
                // slot of this case is visited.
                if (shopInfo3 == null) {
                    Log2.fail("Required value was null.");
                    return null;
                }
                // All seven checks cover the same four inputs, so a change to any one of them
                // rebuilds all seven ActionLambda instances on the same pass.
                boolean changed47 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue48 = composer.P();
                if (changed47 || rememberedValue48 == empty) {
                    rememberedValue48 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 3);
                    composer.m0(rememberedValue48);
                }
                ContentSlot slot17 = (ContentSlot) rememberedValue48;
                boolean changed48 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue49 = composer.P();
                if (changed48 || rememberedValue49 == empty) {
                    rememberedValue49 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 4);
                    composer.m0(rememberedValue49);
                }
                ContentSlot slot18 = (ContentSlot) rememberedValue49;
                boolean changed49 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue50 = composer.P();
                if (changed49 || rememberedValue50 == empty) {
                    rememberedValue50 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 5);
                    composer.m0(rememberedValue50);
                }
                ContentSlot slot19 = (ContentSlot) rememberedValue50;
                boolean changed50 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue51 = composer.P();
                if (changed50 || rememberedValue51 == empty) {
                    rememberedValue51 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 6);
                    composer.m0(rememberedValue51);
                }
                ContentSlot slot20 = (ContentSlot) rememberedValue51;
                boolean changed51 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue52 = composer.P();
                if (changed51 || rememberedValue52 == empty) {
                    rememberedValue52 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 7);
                    composer.m0(rememberedValue52);
                }
                ContentSlot slot21 = (ContentSlot) rememberedValue52;
                boolean changed52 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue53 = composer.P();
                if (changed52 || rememberedValue53 == empty) {
                    rememberedValue53 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 8);
                    composer.m0(rememberedValue53);
                }
                ContentSlot slot22 = (ContentSlot) rememberedValue53;
                boolean changed53 = composer.h(this.permissions) | composer.h(this.context) | composer.f(this.onConfirm) | composer.f(this.onDismiss);
                Object rememberedValue54 = composer.P();
                if (changed53 || rememberedValue54 == empty) {
                    rememberedValue54 = new ActionLambda(this.permissions, this.context, this.onDismiss, this.onConfirm, 9);
                    composer.m0(rememberedValue54);
                }
                ContentSlot slot23 = (ContentSlot) rememberedValue54;
                // These two slots capture only userManager, which holds the
                // TransactionReviewViewModel given to the constructor.
                boolean changed54 = composer.h(this.userManager);
                Object rememberedValue55 = composer.P();
                if (changed54 || rememberedValue55 == empty) {
                    rememberedValue55 = new ViewModelLambda(14, this.userManager);
                    composer.m0(rememberedValue55);
                }
                ContentSlot slot24 = (ContentSlot) rememberedValue55;
                boolean changed55 = composer.h(this.userManager);
                Object rememberedValue56 = composer.P();
                if (changed55 || rememberedValue56 == empty) {
                    rememberedValue56 = new NullaryLambda(14, this.userManager);
                    composer.m0(rememberedValue56);
                }
                // onSelect, tabs, onReverse, stateHolder and onAction pass straight from the
                // constructor without remembering, alongside shopInfo3, which the check above
                // guarantees is non-null.
                SettingsUiKt.SettingsIconLambda1(this.navigator, shopInfo3, this.permissions, slot17, slot18, slot19, slot20, slot21, slot22, slot23, this.timestamp, this.onSelect, this.tabs, this.onReverse, this.stateHolder, this.onAction, slot24, (ContentSlot) rememberedValue56, composer, 0);
                composer.s();
                break;
            case 5:
                // Debt branch: flags for MANAGE_DEBT and REVERSE_DEBT, plus six callbacks that
                // each capture only actions.
                composer.b0(69470044);
                // The two keys are tested separately and reach DebtContent as separate flags.
                boolean contains6 = this.permissions.contains("MANAGE_DEBT");
                boolean contains7 = this.permissions.contains("REVERSE_DEBT");
                boolean changed56 = composer.h(this.actions);
                Object rememberedValue57 = composer.P();
                if (changed56 || rememberedValue57 == empty) {
                    rememberedValue57 = new ReverseLambda(1, this.actions);
                    composer.m0(rememberedValue57);
                }
                ToggleSlot toggleSlot = (ToggleSlot) rememberedValue57;
                boolean changed57 = composer.h(this.actions);
                Object rememberedValue58 = composer.P();
                if (changed57 || rememberedValue58 == empty) {
                    // DebtLambda takes no leading int, unlike the other lambda types in this case.
                    rememberedValue58 = new DebtLambda(this.actions);
                    composer.m0(rememberedValue58);
                }
                IconSlot iconSlot = (IconSlot) rememberedValue58;
                boolean changed58 = composer.h(this.actions);
                Object rememberedValue59 = composer.P();
                if (changed58 || rememberedValue59 == empty) {
                    rememberedValue59 = new BinaryLambda(14, this.actions);
                    composer.m0(rememberedValue59);
                }
                ComposableFunction2 composableFunction213 = (ComposableFunction2) rememberedValue59;
                boolean changed59 = composer.h(this.actions);
                Object rememberedValue60 = composer.P();
                if (changed59 || rememberedValue60 == empty) {
                    rememberedValue60 = new UnaryLambda(13, this.actions);
                    composer.m0(rememberedValue60);
                }
                ClickHandler clickHandler13 = (ClickHandler) rememberedValue60;
                boolean changed60 = composer.h(this.actions);
                Object rememberedValue61 = composer.P();
                if (changed60 || rememberedValue61 == empty) {
                    rememberedValue61 = new NullaryLambda(15, this.actions);
                    composer.m0(rememberedValue61);
                }
                ContentSlot slot26 = (ContentSlot) rememberedValue61;
                boolean changed61 = composer.h(this.actions);
                Object rememberedValue62 = composer.P();
                if (changed61 || rememberedValue62 == empty) {
                    rememberedValue62 = new NullaryLambda(16, this.actions);
                    composer.m0(rememberedValue62);
                }
                // DebtContent receives summary whole, instead of the separate lists that case 0
                // extracts from it.
                BalanceSource.DebtContent(this.navigator, this.summary, contains6, contains7, toggleSlot, iconSlot, composableFunction213, clickHandler13, slot26, (ContentSlot) rememberedValue62, composer, 0);
                composer.s();
                break;
            case 6:
                // Monitoring branch: a MANAGE_MONITORING flag, the owner test, the pending list of
                // summary, items, and four callbacks bound to accessManager.
                composer.b0(69492605);
                boolean contains8 = this.permissions.contains("MANAGE_MONITORING");
                ShopInfo shopInfo4 = this.session.shop;
                boolean roleEquals2 = Screens.roleEquals(shopInfo4 != null ? shopInfo4.role : null, "OWNER");
                List list4 = this.summary.pending;
                // accessManager is copied to a local so that every check and every lambda below
                // refers to the same instance.
                MonitoringViewModel monitoringViewModel = this.accessManager;
                boolean changed62 = composer.h(monitoringViewModel);
                Object rememberedValue63 = composer.P();
                if (changed62 || rememberedValue63 == empty) {
                    // Besides the receiver, each of these lambdas is given
                    // MonitoringViewModel.class, a method name and a JVM descriptor; by its
                    // descriptor, updateShopName takes one String and returns void.
                    rememberedValue63 = new UnaryLambda(1, monitoringViewModel, MonitoringViewModel.class, "updateShopName", "updateShopName(Ljava/lang/String;)V", 0, 14);
                    composer.m0(rememberedValue63);
                }
                ClickHandler clickHandler14 = (ClickHandler) rememberedValue63;
                boolean changed63 = composer.h(monitoringViewModel);
                Object rememberedValue64 = composer.P();
                if (changed63 || rememberedValue64 == empty) {
                    rememberedValue64 = new BinaryLambda(2, monitoringViewModel, MonitoringViewModel.class, "grantAccess", "grantAccess(Ljava/lang/String;Ljava/lang/String;)V", 0, 15);
                    composer.m0(rememberedValue64);
                }
                ComposableFunction2 composableFunction214 = (ComposableFunction2) rememberedValue64;
                boolean changed64 = composer.h(monitoringViewModel);
                Object rememberedValue65 = composer.P();
                if (changed64 || rememberedValue65 == empty) {
                    // By its descriptor, revokeAccess takes a long rather than a String, unlike
                    // updateShopName.
                    rememberedValue65 = new UnaryLambda(1, monitoringViewModel, MonitoringViewModel.class, "revokeAccess", "revokeAccess(J)V", 0, 15);
                    composer.m0(rememberedValue65);
                }
                ClickHandler clickHandler15 = (ClickHandler) rememberedValue65;
                boolean changed65 = composer.h(monitoringViewModel);
                Object rememberedValue66 = composer.P();
                if (changed65 || rememberedValue66 == empty) {
                    rememberedValue66 = new NullaryLambda(0, monitoringViewModel, MonitoringViewModel.class, "clearMessage", "clearMessage()V", 0, 17);
                    composer.m0(rememberedValue66);
                }
                // Passes 64 as the final int, as case 3 does, and forwards monitor and items
                // directly from the fields.
                Screens.MonitoringContent(this.navigator, this.monitor, contains8, roleEquals2, list4, this.items, clickHandler14, composableFunction214, clickHandler15, (ContentSlot) rememberedValue66, composer, 64);
                composer.s();
                break;
            case 7:
                // Calendar branch: six callbacks bound by name to methods of calendar, passed
                // together with pager to CalendarContent.
                composer.b0(69515921);
                // Copied to a local as in case 6, so every check and lambda uses the same
                // CalendarModel instance.
                CalendarModel calendarModel = this.calendar;
                boolean changed66 = composer.h(calendarModel);
                Object rememberedValue67 = composer.P();
                if (changed66 || rememberedValue67 == empty) {
                    rememberedValue67 = new NullaryLambda(0, calendarModel, CalendarModel.class, "previousDay", "previousDay()V", 0, 18);
                    composer.m0(rememberedValue67);
                }
                ContentSlot slot29 = (ContentSlot) rememberedValue67;
                boolean changed67 = composer.h(calendarModel);
                Object rememberedValue68 = composer.P();
                if (changed67 || rememberedValue68 == empty) {
                    rememberedValue68 = new NullaryLambda(0, calendarModel, CalendarModel.class, "nextDay", "nextDay()V", 0, 19);
                    composer.m0(rememberedValue68);
                }
                ContentSlot slot30 = (ContentSlot) rememberedValue68;
                boolean changed68 = composer.h(calendarModel);
                Object rememberedValue69 = composer.P();
                if (changed68 || rememberedValue69 == empty) {
                    // By their descriptors, setSelectedDay takes a long, while the filter and
                    // search setters below each take a String.
                    rememberedValue69 = new UnaryLambda(1, calendarModel, CalendarModel.class, "setSelectedDay", "setSelectedDay(J)V", 0, 16);
                    composer.m0(rememberedValue69);
                }
                ClickHandler clickHandler16 = (ClickHandler) rememberedValue69;
                boolean changed69 = composer.h(calendarModel);
                Object rememberedValue70 = composer.P();
                if (changed69 || rememberedValue70 == empty) {
                    rememberedValue70 = new UnaryLambda(1, calendarModel, CalendarModel.class, "setEntityFilter", "setEntityFilter(Ljava/lang/String;)V", 0, 17);
                    composer.m0(rememberedValue70);
                }
                ClickHandler clickHandler17 = (ClickHandler) rememberedValue70;
                boolean changed70 = composer.h(calendarModel);
                Object rememberedValue71 = composer.P();
                if (changed70 || rememberedValue71 == empty) {
                    rememberedValue71 = new UnaryLambda(1, calendarModel, CalendarModel.class, "setActionFilter", "setActionFilter(Ljava/lang/String;)V", 0, 18);
                    composer.m0(rememberedValue71);
                }
                ClickHandler clickHandler18 = (ClickHandler) rememberedValue71;
                boolean changed71 = composer.h(calendarModel);
                Object rememberedValue72 = composer.P();
                if (changed71 || rememberedValue72 == empty) {
                    rememberedValue72 = new UnaryLambda(1, calendarModel, CalendarModel.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 19);
                    composer.m0(rememberedValue72);
                }
                ClickHandler clickHandler19 = (ClickHandler) rememberedValue72;
                boolean changed72 = composer.h(calendarModel);
                Object rememberedValue73 = composer.P();
                if (changed72 || rememberedValue73 == empty) {
                    rememberedValue73 = new NullaryLambda(0, calendarModel, CalendarModel.class, "previousPage", "previousPage()V", 0, 20);
                    composer.m0(rememberedValue73);
                }
                ContentSlot slot31 = (ContentSlot) rememberedValue73;
                boolean changed73 = composer.h(calendarModel);
                Object rememberedValue74 = composer.P();
                if (changed73 || rememberedValue74 == empty) {
                    rememberedValue74 = new NullaryLambda(0, calendarModel, CalendarModel.class, "nextPage", "nextPage()V", 0, 21);
                    composer.m0(rememberedValue74);
                }
                BalanceSource.CalendarContent(this.navigator, this.pager, slot29, slot30, clickHandler16, clickHandler17, clickHandler18, clickHandler19, slot31, (ContentSlot) rememberedValue74, composer, 64);
                // Cases 7 to 10 and the default close with p(false), where the earlier cases call
                // s().
                composer.p(false);
                break;
            case 8:
                // Dashboard branch: no callbacks are remembered; navigator, draft (which may be
                // null) and timestamp go straight to DashboardContent.
                composer.b0(69562008);
                DashboardBuilder.DashboardContent(this.navigator, this.draft, this.timestamp, composer, 0);
                composer.p(false);
                break;
            case 9:
                // Only navigator is needed here, so this branch visits no slot.
                composer.b0(69564961);
                Screens.PlaceholderContent(this.navigator, composer, 0);
                composer.p(false);
                break;
            case 10:
                // Users branch: requires a shop, takes the user list, the per-user permission map
                // and selectedUser from session, and binds seven callbacks by name to userManager.
                composer.b0(69536096);
                ShopInfo shopInfo5 = this.session.shop;
                // As in case 4, a missing shop stops the call with Log2.fail and a null result.
                if (shopInfo5 == null) {
                    Log2.fail("Required value was null.");
                    return null;
                }
                List list5 = this.session.users;
                Map map = this.session.userPermissions;
                // Local copy of userManager; each method named below is given
                // TransactionReviewViewModel.class as its owner, for example createUser with four
                // String parameters by its descriptor.
                TransactionReviewViewModel manager = this.userManager;
                boolean changed74 = composer.h(manager);
                Object rememberedValue75 = composer.P();
                if (changed74 || rememberedValue75 == empty) {
                    rememberedValue75 = new PasswordChangeLambda(4, manager, TransactionReviewViewModel.class, "createUser", "createUser(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                    composer.m0(rememberedValue75);
                }
                ViewModelFactory viewModelFactory = (ViewModelFactory) rememberedValue75;
                boolean changed75 = composer.h(manager);
                Object rememberedValue76 = composer.P();
                if (changed75 || rememberedValue76 == empty) {
                    rememberedValue76 = new FilterLambda(3, manager, TransactionReviewViewModel.class, "updateProfile", "updateProfile(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                    composer.m0(rememberedValue76);
                }
                TriFunction triFunction5 = (TriFunction) rememberedValue76;
                boolean changed76 = composer.h(manager);
                Object rememberedValue77 = composer.P();
                if (changed76 || rememberedValue77 == empty) {
                    rememberedValue77 = new BinaryLambda(2, manager, TransactionReviewViewModel.class, "setActive", "setActive(Ljava/lang/String;Z)V", 0, 16);
                    composer.m0(rememberedValue77);
                }
                ComposableFunction2 composableFunction215 = (ComposableFunction2) rememberedValue77;
                boolean changed77 = composer.h(manager);
                Object rememberedValue78 = composer.P();
                if (changed77 || rememberedValue78 == empty) {
                    rememberedValue78 = new FilterLambda(3, manager, TransactionReviewViewModel.class, "resetPassword", "resetPassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                    composer.m0(rememberedValue78);
                }
                TriFunction triFunction6 = (TriFunction) rememberedValue78;
                boolean changed78 = composer.h(manager);
                Object rememberedValue79 = composer.P();
                if (changed78 || rememberedValue79 == empty) {
                    // By its descriptor, setPermissions takes a String and a Set, while
                    // resetPermissions below takes only a String.
                    rememberedValue79 = new BinaryLambda(2, manager, TransactionReviewViewModel.class, "setPermissions", "setPermissions(Ljava/lang/String;Ljava/util/Set;)V", 0, 17);
                    composer.m0(rememberedValue79);
                }
                ComposableFunction2 composableFunction216 = (ComposableFunction2) rememberedValue79;
                boolean changed79 = composer.h(manager);
                Object rememberedValue80 = composer.P();
                if (changed79 || rememberedValue80 == empty) {
                    rememberedValue80 = new UnaryLambda(1, manager, TransactionReviewViewModel.class, "resetPermissions", "resetPermissions(Ljava/lang/String;)V", 0, 20);
                    composer.m0(rememberedValue80);
                }
                ClickHandler clickHandler20 = (ClickHandler) rememberedValue80;
                boolean changed80 = composer.h(manager);
                Object rememberedValue81 = composer.P();
                if (changed80 || rememberedValue81 == empty) {
                    rememberedValue81 = new NullaryLambda(0, manager, TransactionReviewViewModel.class, "clearMessage", "clearMessage()V", 0, 22);
                    composer.m0(rememberedValue81);
                }
                // this.permissions and map from session.userPermissions are passed as separate
                // inputs, together with selectedUser read directly from session.
                UserScreenBuilder.UsersContent(this.navigator, shopInfo5, list5, this.permissions, map, viewModelFactory, triFunction5, composableFunction215, triFunction6, composableFunction216, clickHandler20, (ContentSlot) rememberedValue81, this.session.selectedUser, composer, 0);
                composer.p(false);
                break;
            default:
                // An ordinal without a case closes its group at once, calls Log2.report and
                // returns null instead of co2.a.
                composer.b0(69245055);
                composer.p(false);
                Log2.report();
                return null;
        }
        // Reached after every case that breaks; the shop checks in cases 4 and 10 and the default
        // case return earlier.
        return co2.a;
    }
}
