/*
 * Picks one screen by the ordinal of a ScreenType and draws it inside a Compose composition,
 * handing it the data and callbacks it needs. RouteContent keeps every input that any screen might
 * use in final fields set by the constructor, and invoke reads only the ones its chosen case
 * needs. Each case opens a replace group, remembers callback objects bound to a view model, store
 * or repository so they keep their identity across recompositions, calls the screen composable and
 * closes the group. Permission strings and the current user's role set the screen's flags, and for
 * one screen they decide whether a callback exists at all. Cases 4 and 10 require a signed-in user
 * and throw without one.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing kotlin Function2 lets an instance stand wherever a two-argument composable lambda
 * is expected. invoke receives the Composer and a boxed int of change flags. The class holds no
 * mutable field of its own. What changes between runs lives in the MutableState holders and
 * objects its fields reference.
 */
public final class RouteContent implements Function2 {
    /**
     * Only the ordinal is read. Ordinals 0 through 10 each select one case in invoke, and any
     * other ordinal ends in NoWhenBranchMatchedException. Reordering the ScreenType constants
     * therefore changes which screen each constant draws.
     */
    public final ScreenType screen;
    /**
     * It is a PaddingValues, passed unchanged as the first argument of the main screen composable
     * in each of the eleven cases and never read here.
     */
    public final PaddingValues navigator;
    public final BrandMark brandMark;
    /**
     * Read by cases 0, 2, 5 and 6. Case 0 unpacks its history, accounts and fields lists, case 6
     * passes only its history list, and cases 2 and 5 pass the whole object.
     */
    public final TransactionSummary menuData;
    /**
     * This is a raw List. Case 1 casts each element to TransactionRecord while counting, so an
     * element of any other type fails there with ClassCastException. Cases 0 and 6 pass the list
     * through untouched.
     */
    public final List selectedItems;
    /**
     * Permission strings are tested with contains, so a missing string just turns the related flag
     * off. The set is also captured by, and a remember key of, each SettingsNavigationAction and
     * ReportDispatchAction built in invoke.
     */
    public final Set permissions;
    /**
     * context, stateHolder and eventHandler are captured together with permissions by each
     * SettingsNavigationAction and ReportDispatchAction below. Each of the four is also a remember
     * key for them, so replacing any one rebuilds those callbacks on the next executed
     * composition.
     */
    public final Context context;
    public final MutableState stateHolder;
    public final MutableState eventHandler;
    /**
     * The TransactionStore that case 3's day, filter and search callbacks call into. The
     * ReportDispatchAction instances of cases 0 and 1 and both ZoneDayUpdater instances of case 3
     * also capture it.
     */
    public final TransactionStore filterState;
    /**
     * Supplies currentUser, which drives the role checks in cases 1, 3 and 6 and must be non-null
     * in cases 4 and 10. In case 10 it also supplies the account list, the per-user permission map
     * and the message shown.
     */
    public final AuthUiState session;
    /**
     * The Repository that the callbacks of cases 1 and 3 capture. In case 1 it is also passed
     * directly to AttemptReview.
     */
    public final Repository actions;
    /**
     * The ActionSet whose methods the callbacks of cases 2 and 5 call.
     */
    public final ActionSet ledgerViewModel;
    public final ReportsUiState uiState;
    /**
     * Forwarded to the settings screen in case 4 and to Channel.Content in case 8. Nothing in this
     * class interprets it.
     */
    public final long timestamp;
    /**
     * onDismiss, onRetry, onSelect and onRefresh reach only the settings call in case 4. onRetry
     * is a ThemeMode value, not a function type.
     */
    public final Function1 onDismiss;
    public final ThemeMode onRetry;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    /**
     * Case 4 binds two callbacks to it and passes it to ownAccountDialog. Case 10 binds seven
     * method references on it for user and permission management.
     */
    public final TransactionReviewViewModel userViewModel;
    public final MonitoringUiState feedState;
    /**
     * Used only by case 6, which keys its four callbacks on this instance.
     */
    public final MonitoringViewModel shopViewModel;
    /**
     * A Pager, passed only to SyncStatus.Details in case 7.
     */
    public final Pager dialogState;
    public final ReportViewModel statementViewModel;
    /**
     * Passed only to Channel.Content in case 8.
     */
    public final AppIdentity balanceState;
    /**
     * Read in case 1 as a CounterPreset. A StateSetter created once in that case writes through
     * it.
     */
    public final MutableState sessionStore;

    /**
     * Stores each argument as given and checks none for null. A null that a case later
     * dereferences, such as session or permissions, fails only when that case runs.
     */
    public RouteContent(ScreenType screen, PaddingValues navigator, BrandMark brandMark, TransactionSummary menuData, List selectedItems, Set permissions, Context context, MutableState stateHolder, MutableState eventHandler, TransactionStore filterState, AuthUiState session, Repository actions, ActionSet ledgerViewModel, ReportsUiState uiState, long timestamp, Function1 onDismiss, ThemeMode onRetry, Function1 onSelect, Function1 onRefresh, TransactionReviewViewModel userViewModel, MonitoringUiState feedState, MonitoringViewModel shopViewModel, Pager dialogState, ReportViewModel statementViewModel, AppIdentity balanceState, MutableState sessionStore) {
        this.screen = screen;
        this.navigator = navigator;
        this.brandMark = brandMark;
        this.menuData = menuData;
        this.selectedItems = selectedItems;
        this.permissions = permissions;
        this.context = context;
        this.stateHolder = stateHolder;
        this.eventHandler = eventHandler;
        this.filterState = filterState;
        this.session = session;
        this.actions = actions;
        this.ledgerViewModel = ledgerViewModel;
        this.uiState = uiState;
        this.timestamp = timestamp;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.userViewModel = userViewModel;
        this.feedState = feedState;
        this.shopViewModel = shopViewModel;
        this.dialogState = dialogState;
        this.statementViewModel = statementViewModel;
        this.balanceState = balanceState;
        this.sessionStore = sessionStore;
    }

    /**
     * Draws the screen picked by screen's ordinal. obj must be a UiComposer that is also a
     * ComposeScope, and obj2 a Number carrying flag bits. Always returns Unit.INSTANCE when
     * drawing or skipping finishes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2.invoke has erased parameter types, so the Composer arrives as an Object and
        // this cast throws ClassCastException for anything else.
        Composer composer = (Composer) obj;
        // The flags arrive boxed as a Number, and only their two low bits are used below.
        int it = ((Number) obj2).intValue();
        // The draw can be skipped only when the two low bits equal 2. For example, it = 2 gives
        // shouldCompose false and leaves the choice to shouldExecute. With it = 3 or it = 0, (it &
        // 3) is 3 or 0, so shouldCompose is true.
        boolean shouldCompose = (it & 3) != 2;
        // forceFlag keeps bit 0 alone. For it = 3 it is 1, and for it = 2 it is 0. It is handed to
        // shouldExecute with shouldCompose.
        int forceFlag = it & 1;
        // The same Composer under another local name. Every group, remember, changed check and
        // screen call below goes through it.
        Composer $this$HorizontalSizeWrapper = (Composer) composer;
        // When shouldExecute returns false, none of the switch runs. The else branch then calls
        // skipToGroupEnd, which keeps the slots and callbacks written by the last executed run.
        if ($this$HorizontalSizeWrapper.shouldExecute(shouldCompose, forceFlag)) {
            // Each callback below is remembered and only rebuilt when one of its inputs changed.
            switch (this.screen.ordinal()) {
                case 0: {
                    // Each case opens a replace group with its own key. When the screen switches,
                    // the previous case's group and slots are replaced rather than reused for this
                    // case's remember calls.
                    $this$HorizontalSizeWrapper.startReplaceGroup(69237112);
                    // The dashboard receives three lists taken from menuData: history, accounts
                    // and fields. In the call they are placed around selectedItems, with fields
                    // after it.
                    List menuA = this.menuData.history;
                    List secondaryItems = this.menuData.accounts;
                    List extraItems = this.menuData.fields;
                    // The keys are combined with the non-short-circuit | so changed() runs for
                    // every key. Each changed() call also stores the key's current value for the
                    // next comparison. With || a key after the first changed one would not be
                    // stored, and its next comparison would use a stale value.
                    boolean changed = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.stateHolder) | $this$HorizontalSizeWrapper.changed(this.eventHandler);
                    // rememberedValue reads the slot at the current position and moves past it. It
                    // runs whether or not a key changed, which keeps every later read aligned with
                    // its own slot.
                    Object rememberedValue = $this$HorizontalSizeWrapper.rememberedValue();
                    // A slot never written before reads as EmptyComposerKey.EMPTY, so the callback
                    // is built on the first composition even when no key reports a change.
                    if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                        // The SettingsNavigationAction instances in this case share the same four
                        // captures and differ only in the trailing number passed to the
                        // constructor.
                        rememberedValue = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 0);
                        // updateRememberedValue overwrites the slot just read. The next executed
                        // composition gets this same instance back unless a key changes again.
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue);
                    }

                    Function0 firstAction = (Function0) rememberedValue;
                    boolean changed2 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.stateHolder) | $this$HorizontalSizeWrapper.changed(this.eventHandler);
                    Object rememberedValue2 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyComposerKey.EMPTY) {
                        rememberedValue2 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 8);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue2);
                    }

                    Function0 secondAction = (Function0) rememberedValue2;
                    boolean changed3 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                    Object rememberedValue3 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed3 || rememberedValue3 == EmptyComposerKey.EMPTY) {
                        rememberedValue3 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 9);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue3);
                    }

                    Function0 thirdAction = (Function0) rememberedValue3;
                    // This key set adds filterState because ReportDispatchAction captures the
                    // store as well as the four shared inputs.
                    boolean changed4 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.filterState) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.stateHolder) | $this$HorizontalSizeWrapper.changed(this.eventHandler);
                    Object rememberedValue4 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed4 || rememberedValue4 == EmptyComposerKey.EMPTY) {
                        rememberedValue4 = new ReportDispatchAction(this.filterState, this.permissions, this.context, this.stateHolder, this.eventHandler, 0);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue4);
                    }

                    // The four remembered values are passed in the order they were created, after
                    // the three lists and selectedItems. The trailing 0 is the flags word given to
                    // the dashboard.
                    CounterScreens.CounterDashboard(this.navigator, this.brandMark, menuA, secondaryItems, this.selectedItems, extraItems, firstAction, secondAction, thirdAction, (Function0) rememberedValue4, $this$HorizontalSizeWrapper, 0);
                    // Closes the group opened at the top of this case. Each case balances its
                    // start before break.
                    $this$HorizontalSizeWrapper.endReplaceableGroup();
                    break;
                }
                // Case 1 draws the counter screen and then AttemptReview inside the same group, so
                // both leave the composition together when the screen changes.
                case 1: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(2147246250);
                    // getValue is read during composition, so a later write to sessionStore
                    // recomposes this content with the new CounterPreset. A stored value of
                    // another type fails the cast.
                    CounterPreset sessionState = (CounterPreset) this.sessionStore.getValue();
                    // canIntegrate is true only when the set holds MANAGE_CUSTOM_USSD. It is the
                    // second argument of the counter screen.
                    boolean canIntegrate = this.permissions.contains("MANAGE_CUSTOM_USSD");
                    UserAccount user = this.session.currentUser;
                    // With no signed-in user the role is null, and areEqual(null, "OWNER") returns
                    // false. isOwner is then false instead of throwing.
                    boolean isOwner = Intrinsics.areEqual(user != null ? user.role : null, "OWNER");
                    // The callbacks built from actions alone are keyed on actions alone. A
                    // permission or user change does not rebuild them, and a new Repository
                    // instance does.
                    boolean changed = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                        // The short-form constructors here take only a number and the repository.
                        // Two instances of one class, such as ActionRunner 22 and 23, differ only
                        // by that number.
                        rememberedValue = new DelegatingFunction(12, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue);
                    }

                    Function approveAction = (Function) rememberedValue;
                    boolean changed2 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue2 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyComposerKey.EMPTY) {
                        rememberedValue2 = new LedgerReference(3, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue2);
                    }

                    Function rejectAction = (Function) rememberedValue2;
                    // Counts the selected records whose isActionable() returns true. The increment
                    // sits inside the condition, so && runs it only for actionable records. If the
                    // int wraps past Integer.MAX_VALUE it turns negative, and throwCountOverflow
                    // ends the loop. Four records with two actionable give 2, and an empty list
                    // gives 0. The count is recomputed on every executed composition, not
                    // remembered.
                    int unmatchedCount = 0;
                    for (Object count : this.selectedItems) {
                        if (((TransactionRecord) count).isActionable() && (unmatchedCount = unmatchedCount + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            // throwCountOverflow throws first, so this line is not reached. It
                            // only ends the branch in a throw for Java's flow analysis.
                            throw null;
                        }
                    }

                    boolean changed3 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue3 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed3 || rememberedValue3 == EmptyComposerKey.EMPTY) {
                        rememberedValue3 = new ActionRunner(22, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue3);
                    }

                    // This local onRetry is unrelated to the onRetry field, which is a ThemeMode
                    // used only in case 4.
                    Function onRetry = (Function) rememberedValue3;
                    boolean changed4 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue4 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed4 || rememberedValue4 == EmptyComposerKey.EMPTY) {
                        rememberedValue4 = new ActionRunner(23, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue4);
                    }

                    Function onCancel = (Function) rememberedValue4;
                    // One permission check feeds both the optional resolve callback and the flag
                    // passed to AttemptReview, so the two always agree within one composition.
                    boolean canResolveSuspense = this.permissions.contains("RESOLVE_TRANSACTIONS");
                    // Stays null when RESOLVE_TRANSACTIONS is missing, and the counter screen then
                    // receives null as resolveAction.
                    Function function1 = null;
                    // The conditional remember sits in its own group, and the else branch opens a
                    // group with a different key. When the permission flips, the groups swap
                    // instead of shifting the slots of the remember calls that follow.
                    if (canResolveSuspense) {
                        $this$HorizontalSizeWrapper.startReplaceGroup(-2146682949);
                        boolean changed5 = $this$HorizontalSizeWrapper.changed(this.actions);
                        Object rememberedValue5 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed5 || rememberedValue5 == EmptyComposerKey.EMPTY) {
                            rememberedValue5 = new ActionDispatcher(3, this.actions);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue5);
                        }
                        function1 = (Function) rememberedValue5;
                    } else {
                        $this$HorizontalSizeWrapper.startReplaceGroup(-2146640356);
                    }
                    // A single end call closes whichever of the two groups was opened.
                    $this$HorizontalSizeWrapper.endReplaceableGroup();

                    // Both casts are checked at run time. The objects remembered as
                    // DelegatingFunction 12 and LedgerReference 3 must implement Function2 and
                    // Function3, or these lines throw ClassCastException.
                    Function2 lambda = (Function2) approveAction;
                    Function3 rejectLambda = (Function3) rejectAction;
                    // Uses the same five keys and captures as the ReportDispatchAction in case 0,
                    // with trailing number 1 instead of 0.
                    boolean changed6 = $this$HorizontalSizeWrapper.changed(this.filterState) | $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.stateHolder) | $this$HorizontalSizeWrapper.changed(this.eventHandler);
                    Object rememberedValue6 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed6 || rememberedValue6 == EmptyComposerKey.EMPTY) {
                        rememberedValue6 = new ReportDispatchAction(this.filterState, this.permissions, this.context, this.stateHolder, this.eventHandler, 1);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue6);
                    }

                    Function0 composableFnA = (Function0) rememberedValue6;
                    // ActionRunner 22 and 23 are narrowed to Function0 here, so both must be
                    // callable without arguments.
                    Function0 composableFnC = (Function0) onRetry;
                    Function0 composableFnD = (Function0) onCancel;
                    boolean changed7 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                    Object rememberedValue7 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed7 || rememberedValue7 == EmptyComposerKey.EMPTY) {
                        rememberedValue7 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 10);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue7);
                    }

                    Function0 composableFnE = (Function0) rememberedValue7;
                    Function1 resolveAction = (Function1) function1;
                    // No key is compared for this callback. The setter is created the first time
                    // this slot is empty and reused afterwards.
                    Object rememberedValue8 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (rememberedValue8 == EmptyComposerKey.EMPTY) {
                        rememberedValue8 = new StateSetter(this.sessionStore, 29);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue8);
                    }

                    // Arguments are positional: padding, canIntegrate, isOwner, approve, reject,
                    // the actionable count, four no-argument callbacks, the resolve callback that
                    // may be null, the current preset and the remembered setter. The trailing 0 is
                    // the flags word.
                    UssdCounterKt.showCounterScreen(this.navigator, canIntegrate, isOwner, lambda, rejectLambda, unmatchedCount, composableFnA, composableFnC, composableFnD, composableFnE, resolveAction, sessionState, (Function0) rememberedValue8, $this$HorizontalSizeWrapper, 0);
                    // The immediate review of the attempt the counter just dialled.
                    TransactionReportContent.AttemptReview(this.actions, canResolveSuspense, $this$HorizontalSizeWrapper, 0);
                    $this$HorizontalSizeWrapper.endReplaceableGroup();
                    break;
                }
                // Case 2 binds ten callbacks to ledgerViewModel and one settings-navigation
                // callback, then hands them to the settings holder.
                case 2: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69303727);
                    // Both flags are recomputed from the current set on each executed composition.
                    // They are the holder's third and fourth arguments.
                    boolean canSaveReconciliation = this.permissions.contains("SAVE_RECONCILIATION");
                    boolean canViewAccounts = this.permissions.contains("VIEW_ACCOUNTS");
                    // Each ledgerViewModel callback in this case is keyed on that view model
                    // alone, so a new ActionSet rebuilds them all. composableFnE3 is the exception
                    // and uses the four shared settings-navigation keys instead.
                    boolean changed8 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue9 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed8 || rememberedValue9 == EmptyComposerKey.EMPTY) {
                        // DelegatingFunction 2 to 5 and ActionDispatcher 4 to 7 all capture
                        // ledgerViewModel and differ only by their number.
                        rememberedValue9 = new DelegatingFunction(2, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue9);
                    }

                    // Both casts run at run time. The remembered object must implement Function2
                    // for this line to pass.
                    Function2 recordWithdrawal = (Function2) (Function) rememberedValue9;
                    boolean changed9 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue10 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed9 || rememberedValue10 == EmptyComposerKey.EMPTY) {
                        rememberedValue10 = new DelegatingFunction(3, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue10);
                    }

                    Function2 fundSettlement = (Function2) (Function) rememberedValue10;
                    boolean changed10 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue11 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed10 || rememberedValue11 == EmptyComposerKey.EMPTY) {
                        rememberedValue11 = new ActionDispatcher(4, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue11);
                    }

                    Function1 loadRequestedSettings = (Function1) (Function) rememberedValue11;
                    boolean changed11 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue12 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed11 || rememberedValue12 == EmptyComposerKey.EMPTY) {
                        rememberedValue12 = new ActionDispatcher(5, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue12);
                    }

                    Function1 loadCustomChannels = (Function1) (Function) rememberedValue12;
                    boolean changed12 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue13 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed12 || rememberedValue13 == EmptyComposerKey.EMPTY) {
                        rememberedValue13 = new ActionRunner(7, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue13);
                    }

                    Function0 composableFnA2 = (Function0) (Function) rememberedValue13;
                    boolean changed13 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue14 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed13 || rememberedValue14 == EmptyComposerKey.EMPTY) {
                        rememberedValue14 = new ActionDispatcher(6, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue14);
                    }

                    // ActionDispatcher 6 becomes function16, the tenth argument of the holder.
                    Function1 function16 = (Function1) (Function) rememberedValue14;
                    boolean changed14 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue15 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed14 || rememberedValue15 == EmptyComposerKey.EMPTY) {
                        rememberedValue15 = new DelegatingFunction(4, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue15);
                    }

                    Function2 onBack = (Function2) (Function) rememberedValue15;
                    boolean changed15 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue16 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed15 || rememberedValue16 == EmptyComposerKey.EMPTY) {
                        rememberedValue16 = new DelegatingFunction(5, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue16);
                    }

                    Function2 onSelectAccount = (Function2) (Function) rememberedValue16;
                    boolean changed16 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue17 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed16 || rememberedValue17 == EmptyComposerKey.EMPTY) {
                        rememberedValue17 = new ActionDispatcher(7, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue17);
                    }

                    Function1 onEdit = (Function1) (Function) rememberedValue17;
                    boolean changed17 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                    Object rememberedValue18 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed17 || rememberedValue18 == EmptyComposerKey.EMPTY) {
                        rememberedValue18 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 11);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue18);
                    }

                    Function0 composableFnE3 = (Function0) rememberedValue18;
                    boolean changed18 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue19 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed18 || rememberedValue19 == EmptyComposerKey.EMPTY) {
                        // ActionRunner 8 is remembered last and passed straight from the slot as
                        // the holder's final callback.
                        rememberedValue19 = new ActionRunner(8, this.ledgerViewModel);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue19);
                    }

                    // The positional order matters: the four Function2 and three Function1
                    // callbacks share types, so swapping two of them still compiles but sends a
                    // control to the wrong ActionSet call.
                    SyncStatus.TransactionSettingsScreenHolder(this.navigator, this.menuData, canSaveReconciliation, canViewAccounts, recordWithdrawal, fundSettlement, loadRequestedSettings, loadCustomChannels, composableFnA2, function16, onBack, onSelectAccount, onEdit, composableFnE3, (Function0) (Function) rememberedValue19, $this$HorizontalSizeWrapper, 64, 0);
                    $this$HorizontalSizeWrapper.endReplaceableGroup();
                    break;
                }
                case 3: {
                    // Case 3 wires nine callbacks bound to filterState, nine bound to actions and
                    // two ZoneDayUpdater instances into TransactionReportContent.Content.
                    $this$HorizontalSizeWrapper.startReplaceGroup(-2145520263);
                    UserAccount user = this.session.currentUser;
                    // This is the inverse of the owner check. It is true for any role other than
                    // OWNER and also when no user is signed in.
                    boolean shouldShowOwnerOnly = !Intrinsics.areEqual(user != null ? user.role : null, "OWNER");
                    boolean changed19 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue20 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed19 || rememberedValue20 == EmptyComposerKey.EMPTY) {
                        // The long-form constructors name the target method and its JVM
                        // descriptor. previousDay()V takes no arguments, which matches the leading
                        // 0 and the later cast to Function0.
                        rememberedValue20 = new ActionRunner(0, this.filterState, TransactionStore.class, "previousDay", "previousDay()V", 0, 9);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue20);
                    }

                    Function function010 = (Function) rememberedValue20;
                    boolean changed20 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue21 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed20 || rememberedValue21 == EmptyComposerKey.EMPTY) {
                        rememberedValue21 = new ActionRunner(0, this.filterState, TransactionStore.class, "nextDay", "nextDay()V", 0, 10);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue21);
                    }

                    Function function011 = (Function) rememberedValue21;
                    boolean changed21 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue22 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed21 || rememberedValue22 == EmptyComposerKey.EMPTY) {
                        // setSelectedDay(J)V takes one long, so this ActionDispatcher is built
                        // with a leading 1 and later cast to Function1. The four String setters
                        // that follow have the same shape.
                        rememberedValue22 = new ActionDispatcher(1, this.filterState, TransactionStore.class, "setSelectedDay", "setSelectedDay(J)V", 0, 8);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue22);
                    }

                    Function function012 = (Function) rememberedValue22;
                    boolean changed22 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue23 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed22 || rememberedValue23 == EmptyComposerKey.EMPTY) {
                        rememberedValue23 = new ActionDispatcher(1, this.filterState, TransactionStore.class, "setTypeFilter", "setTypeFilter(Ljava/lang/String;)V", 0, 9);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue23);
                    }

                    Function function113 = (Function) rememberedValue23;
                    boolean changed23 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue24 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed23 || rememberedValue24 == EmptyComposerKey.EMPTY) {
                        rememberedValue24 = new ActionDispatcher(1, this.filterState, TransactionStore.class, "setProviderFilter", "setProviderFilter(Ljava/lang/String;)V", 0, 10);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue24);
                    }

                    Function function114 = (Function) rememberedValue24;
                    boolean changed24 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue25 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed24 || rememberedValue25 == EmptyComposerKey.EMPTY) {
                        rememberedValue25 = new ActionDispatcher(1, this.filterState, TransactionStore.class, "setSourceFilter", "setSourceFilter(Ljava/lang/String;)V", 0, 11);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue25);
                    }

                    Function function115 = (Function) rememberedValue25;
                    boolean changed25 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue26 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed25 || rememberedValue26 == EmptyComposerKey.EMPTY) {
                        rememberedValue26 = new ActionDispatcher(1, this.filterState, TransactionStore.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 12);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue26);
                    }

                    Function function116 = (Function) rememberedValue26;
                    boolean changed26 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue27 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed26 || rememberedValue27 == EmptyComposerKey.EMPTY) {
                        // ActionRunner 11 and 12 are short-form bindings to filterState. They
                        // become the no-argument callbacks composableFnC2 and composableFnD2.
                        rememberedValue27 = new ActionRunner(11, this.filterState);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue27);
                    }

                    Function function017 = (Function) rememberedValue27;
                    boolean changed27 = $this$HorizontalSizeWrapper.changed(this.filterState);
                    Object rememberedValue28 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed27 || rememberedValue28 == EmptyComposerKey.EMPTY) {
                        rememberedValue28 = new ActionRunner(12, this.filterState);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue28);
                    }

                    Function function018 = (Function) rememberedValue28;
                    // Both flags are passed together to Content, canResolve first and canVoid
                    // second.
                    boolean canResolve = this.permissions.contains("RESOLVE_TRANSACTIONS");
                    boolean canVoid = this.permissions.contains("VOID_TRANSACTIONS");
                    boolean changed28 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue29 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed28 || rememberedValue29 == EmptyComposerKey.EMPTY) {
                        // From here the callbacks capture actions instead of filterState, so they
                        // are keyed on the repository alone. LedgerReference instances are later
                        // cast to Function3, and DelegatingFunction instances to Function2.
                        rememberedValue29 = new LedgerReference(0, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue29);
                    }

                    Function function22 = (Function) rememberedValue29;
                    boolean changed29 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue30 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed29 || rememberedValue30 == EmptyComposerKey.EMPTY) {
                        rememberedValue30 = new DelegatingFunction(6, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue30);
                    }

                    Function function23 = (Function) rememberedValue30;
                    boolean changed30 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue31 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed30 || rememberedValue31 == EmptyComposerKey.EMPTY) {
                        rememberedValue31 = new LedgerReference(1, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue31);
                    }

                    Function function24 = (Function) rememberedValue31;
                    boolean changed31 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue32 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed31 || rememberedValue32 == EmptyComposerKey.EMPTY) {
                        rememberedValue32 = new DelegatingFunction(7, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue32);
                    }

                    Function function25 = (Function) rememberedValue32;
                    boolean changed32 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue33 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed32 || rememberedValue33 == EmptyComposerKey.EMPTY) {
                        rememberedValue33 = new DelegatingFunction(8, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue33);
                    }

                    Function function26 = (Function) rememberedValue33;
                    boolean changed33 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue34 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed33 || rememberedValue34 == EmptyComposerKey.EMPTY) {
                        rememberedValue34 = new DelegatingFunction(9, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue34);
                    }

                    Function function27 = (Function) rememberedValue34;
                    boolean changed34 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue35 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed34 || rememberedValue35 == EmptyComposerKey.EMPTY) {
                        rememberedValue35 = new DelegatingFunction(10, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue35);
                    }

                    Function function28 = (Function) rememberedValue35;
                    boolean changed35 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue36 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed35 || rememberedValue36 == EmptyComposerKey.EMPTY) {
                        rememberedValue36 = new DelegatingFunction(11, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue36);
                    }

                    Function function29 = (Function) rememberedValue36;
                    boolean changed36 = $this$HorizontalSizeWrapper.changed(this.actions);
                    Object rememberedValue37 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed36 || rememberedValue37 == EmptyComposerKey.EMPTY) {
                        rememberedValue37 = new LedgerReference(2, this.actions);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue37);
                    }

                    Function function210 = (Function) rememberedValue37;
                    // The casts come after all the remember calls and do not touch the slot table.
                    // Only the order of the remember blocks above affects slot alignment.
                    Function0 composableFnA5 = (Function0) function010;
                    Function0 composableFnB2 = (Function0) function011;
                    Function1 function117 = (Function1) function012;
                    Function1 function118 = (Function1) function113;
                    // Both ZoneDayUpdater instances capture filterState and session, so both are
                    // keys. A new object for either rebuilds the updater.
                    boolean changed37 = $this$HorizontalSizeWrapper.changed(this.filterState) | $this$HorizontalSizeWrapper.changed(this.session);
                    Object rememberedValue38 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed37 || rememberedValue38 == EmptyComposerKey.EMPTY) {
                        // ZoneDayUpdater 0 and 1 share their captures. The first goes to Content
                        // between the type and provider filter setters, the second right after
                        // shouldShowOwnerOnly.
                        rememberedValue38 = new ZoneDayUpdater(this.filterState, this.session, 0);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue38);
                    }

                    Function1 function119 = (Function1) rememberedValue38;
                    Function1 function120 = (Function1) function114;
                    Function1 function121 = (Function1) function115;
                    Function1 function122 = (Function1) function116;
                    Function0 composableFnC2 = (Function0) function017;
                    Function0 composableFnD2 = (Function0) function018;
                    // The order of these locals in the call differs from their creation order.
                    // function23 and function24 are passed after function29, so the Content
                    // parameter list decides where each callback lands.
                    Function3 function219 = (Function3) function22;
                    Function2 function228 = (Function2) function25;
                    Function2 function229 = (Function2) function26;
                    Function2 function230 = (Function2) function27;
                    Function2 function231 = (Function2) function28;
                    Function2 function232 = (Function2) function29;
                    Function2 function233 = (Function2) function23;
                    Function3 function234 = (Function3) function24;
                    boolean changed38 = $this$HorizontalSizeWrapper.changed(this.filterState) | $this$HorizontalSizeWrapper.changed(this.session);
                    Object rememberedValue39 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed38 || rememberedValue39 == EmptyComposerKey.EMPTY) {
                        rememberedValue39 = new ZoneDayUpdater(this.filterState, this.session, 1);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue39);
                    }

                    Function1 function124 = (Function1) rememberedValue39;
                    Function3 function235 = (Function3) function210;
                    // Content receives its flags word as 64. canResolve, canVoid and
                    // shouldShowOwnerOnly are positional booleans, so adjacent Function2 arguments
                    // can be swapped without a compile error.
                    TransactionReportContent.Content(this.navigator, this.uiState, composableFnA5, composableFnB2, function117, function118, function119, function120, function121, function122, composableFnC2, composableFnD2, canResolve, canVoid, function219, function228, function229, function230, function231, function232, function233, function234, shouldShowOwnerOnly, function124, function235, $this$HorizontalSizeWrapper, 64);
                    $this$HorizontalSizeWrapper.endReplaceableGroup();
                    break;
                }
                // Case 4 draws the settings screen and then ownAccountDialog in the same group.
                case 4: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69400841);
                    UserAccount user = this.session.currentUser;
                    // The settings screen and dialog need the signed-in user. A null currentUser
                    // drops to the throw at the end of the case.
                    if (user != null) {
                        // Seven SettingsNavigationAction callbacks follow, with trailing numbers 1
                        // through 7, each keyed on the four shared inputs. In the call they are
                        // the seven no-argument callbacks after permissions.
                        boolean changed39 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue40 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed39 || rememberedValue40 == EmptyComposerKey.EMPTY) {
                            rememberedValue40 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 1);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue40);
                        }

                        Function0 composableFnA7 = (Function0) rememberedValue40;
                        boolean changed40 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue41 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed40 || rememberedValue41 == EmptyComposerKey.EMPTY) {
                            rememberedValue41 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 2);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue41);
                        }

                        Function0 composableFnB4 = (Function0) rememberedValue41;
                        boolean changed41 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue42 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed41 || rememberedValue42 == EmptyComposerKey.EMPTY) {
                            rememberedValue42 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 3);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue42);
                        }

                        Function0 composableFnC4 = (Function0) rememberedValue42;
                        boolean changed42 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue43 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed42 || rememberedValue43 == EmptyComposerKey.EMPTY) {
                            rememberedValue43 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 4);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue43);
                        }

                        Function0 composableFnD4 = (Function0) rememberedValue43;
                        boolean changed43 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue44 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed43 || rememberedValue44 == EmptyComposerKey.EMPTY) {
                            rememberedValue44 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 5);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue44);
                        }

                        Function0 composableFnE5 = (Function0) rememberedValue44;
                        boolean changed44 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue45 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed44 || rememberedValue45 == EmptyComposerKey.EMPTY) {
                            rememberedValue45 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 6);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue45);
                        }

                        Function0 composableFnF2 = (Function0) rememberedValue45;
                        boolean changed45 = $this$HorizontalSizeWrapper.changed(this.permissions) | $this$HorizontalSizeWrapper.changed(this.context) | $this$HorizontalSizeWrapper.changed(this.eventHandler) | $this$HorizontalSizeWrapper.changed(this.stateHolder);
                        Object rememberedValue46 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed45 || rememberedValue46 == EmptyComposerKey.EMPTY) {
                            rememberedValue46 = new SettingsNavigationAction(this.permissions, this.context, this.stateHolder, this.eventHandler, 7);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue46);
                        }

                        Function0 composableFnF4 = (Function0) rememberedValue46;
                        boolean changed46 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue47 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed46 || rememberedValue47 == EmptyComposerKey.EMPTY) {
                            rememberedValue47 = new ActionBinder(12, this.userViewModel);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue47);
                        }

                        Function0 composableFnF6 = (Function0) rememberedValue47;
                        boolean changed47 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue48 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed47 || rememberedValue48 == EmptyComposerKey.EMPTY) {
                            // logout is bound by method reference on userViewModel and keyed only
                            // on that view model, so a new view model replaces the reference on
                            // the next executed run.
                            rememberedValue48 = new ActionRunner(0, this.userViewModel, TransactionReviewViewModel.class, "logout", "logout()V", 0, 13);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue48);
                        }

                        Function0 composableFnF7 = (Function0) (Function) rememberedValue48;
                        // After the seven navigation callbacks come timestamp, the four forwarded
                        // fields and brandMark, then the two userViewModel callbacks. The trailing
                        // 0 is the flags word.
                        SettingsUiKt.SettingsIconLambda1(this.navigator, user, this.permissions, composableFnA7, composableFnB4, composableFnC4, composableFnD4, composableFnE5, composableFnF2, composableFnF4, this.timestamp, this.onDismiss, this.onRetry, this.onSelect, this.brandMark, this.onRefresh, composableFnF6, composableFnF7, $this$HorizontalSizeWrapper, 0);
                        // "Edit account" (composableFnF6) opens the user's own account dialog over the settings.
                        SettingsDialogs.ownAccountDialog(this.userViewModel, user, $this$HorizontalSizeWrapper, 0);
                        $this$HorizontalSizeWrapper.endReplaceGroup();
                        break;
                    }
                    // Reached only when currentUser is null. The message is the one Kotlin's
                    // requireNotNull produces, and nothing is drawn for this case.
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Case 5 binds six method references on ledgerViewModel, each keyed on that view
                // model alone.
                case 5: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69436604);
                    // canManageChannels comes from MANAGE_DEBT and canUndo from REVERSE_DEBT. A
                    // third flag, WRITE_OFF_DEBT, is checked inline in the Content call.
                    boolean canManageChannels = this.permissions.contains("MANAGE_DEBT");
                    boolean canUndo = this.permissions.contains("REVERSE_DEBT");
                    boolean changed48 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue49 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed48 || rememberedValue49 == EmptyComposerKey.EMPTY) {
                        // createLedgerAccount takes three Strings, a long and a String, so the
                        // reference is built with 5 and cast to Function5.
                        rememberedValue49 = new LedgerCreateFunction(5, 0, ActionSet.class, this.ledgerViewModel, "createLedgerAccount", "createLedgerAccount(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;)V");
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue49);
                    }

                    Function5 createTransaction = (Function5) (Function) rememberedValue49;
                    boolean changed49 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue50 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed49 || rememberedValue50 == EmptyComposerKey.EMPTY) {
                        // recordLedgerMovement takes seven parameters, ending in a boolean and a
                        // nullable Long. The leading 7, the descriptor string and the Function7
                        // cast all mirror that parameter list.
                        rememberedValue50 = new RecordMovementFunction(7, 0, ActionSet.class, this.ledgerViewModel, "recordLedgerMovement", "recordLedgerMovement(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;ZLjava/lang/Long;)V");
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue50);
                    }

                    Function7 createAccount = (Function7) (Function) rememberedValue50;
                    boolean changed50 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue51 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed50 || rememberedValue51 == EmptyComposerKey.EMPTY) {
                        // reverseLedgerMovement takes a long and a String, which matches the
                        // Function2 cast.
                        rememberedValue51 = new DelegatingFunction(2, this.ledgerViewModel, ActionSet.class, "reverseLedgerMovement", "reverseLedgerMovement(JLjava/lang/String;)V", 0, 13);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue51);
                    }

                    Function2 function213 = (Function2) (Function) rememberedValue51;
                    boolean changed51 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue52 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed51 || rememberedValue52 == EmptyComposerKey.EMPTY) {
                        // openLedger takes one object argument, so it is a one-argument dispatcher
                        // cast to Function1 and passed as loadThresholds.
                        rememberedValue52 = new ActionDispatcher(1, this.ledgerViewModel, ActionSet.class, "openLedger", "openLedger(Lcom/ixratec/momo/domain/model/DebtorBalance;)V", 0, 13);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue52);
                    }

                    Function1 loadThresholds = (Function1) (Function) rememberedValue52;
                    boolean changed52 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue53 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed52 || rememberedValue53 == EmptyComposerKey.EMPTY) {
                        rememberedValue53 = new ActionRunner(0, this.ledgerViewModel, ActionSet.class, "closeLedger", "closeLedger()V", 0, 14);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue53);
                    }

                    Function0 composableFnF8 = (Function0) (Function) rememberedValue53;
                    boolean changed53 = $this$HorizontalSizeWrapper.changed(this.ledgerViewModel);
                    Object rememberedValue54 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed53 || rememberedValue54 == EmptyComposerKey.EMPTY) {
                        // clearMessage is remembered last and passed straight from the slot as the
                        // final callback of Content.
                        rememberedValue54 = new ActionRunner(0, this.ledgerViewModel, ActionSet.class, "clearMessage", "clearMessage()V", 0, 15);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue54);
                    }

                    // The three debt flags go in the order MANAGE_DEBT, REVERSE_DEBT,
                    // WRITE_OFF_DEBT, followed by the five remembered callbacks in creation order
                    // and the flags word 64.
                    SyncStatus.Content(this.navigator, this.menuData, canManageChannels, canUndo, this.permissions.contains("WRITE_OFF_DEBT"), createTransaction, createAccount, function213, loadThresholds, composableFnF8, (Function0) (Function) rememberedValue54, $this$HorizontalSizeWrapper, 64, 0);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    break;
                }
                // Case 6 binds four callbacks to shopViewModel and passes them with feedState to
                // the monitoring screen.
                case 6: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69459165);
                    // canViewMonitoring comes from MANAGE_MONITORING. isOwner2 uses the same
                    // null-safe OWNER comparison as case 1.
                    boolean canViewMonitoring = this.permissions.contains("MANAGE_MONITORING");
                    UserAccount user = this.session.currentUser;
                    boolean isOwner2 = Intrinsics.areEqual(user != null ? user.role : null, "OWNER");
                    // shopNames is menuData.history, the same list case 0 passes as its first
                    // list.
                    List shopNames = this.menuData.history;
                    // Copying the field into a local does not change keying: changed(shopVm)
                    // compares the same reference that the callbacks capture.
                    MonitoringViewModel shopVm = this.shopViewModel;
                    boolean changed54 = $this$HorizontalSizeWrapper.changed(shopVm);
                    Object rememberedValue55 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed54 || rememberedValue55 == EmptyComposerKey.EMPTY) {
                        rememberedValue55 = new ActionDispatcher(1, shopVm, MonitoringViewModel.class, "updateShopName", "updateShopName(Ljava/lang/String;)V", 0, 14);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue55);
                    }

                    Function1 composableFnA10 = (Function1) (Function) rememberedValue55;
                    boolean changed55 = $this$HorizontalSizeWrapper.changed(shopVm);
                    Object rememberedValue56 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed55 || rememberedValue56 == EmptyComposerKey.EMPTY) {
                        // grantAccess takes two Strings, which matches the Function2 cast.
                        // revokeAccess below takes a single long.
                        rememberedValue56 = new DelegatingFunction(2, shopVm, MonitoringViewModel.class, "grantAccess", "grantAccess(Ljava/lang/String;Ljava/lang/String;)V", 0, 14);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue56);
                    }

                    Function2 copyAccountNumber = (Function2) (Function) rememberedValue56;
                    boolean changed56 = $this$HorizontalSizeWrapper.changed(shopVm);
                    Object rememberedValue57 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed56 || rememberedValue57 == EmptyComposerKey.EMPTY) {
                        rememberedValue57 = new ActionDispatcher(1, shopVm, MonitoringViewModel.class, "revokeAccess", "revokeAccess(J)V", 0, 15);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue57);
                    }

                    Function1 composableFnB5 = (Function1) (Function) rememberedValue57;
                    boolean changed57 = $this$HorizontalSizeWrapper.changed(shopVm);
                    Object rememberedValue58 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed57 || rememberedValue58 == EmptyComposerKey.EMPTY) {
                        // This clearMessage belongs to MonitoringViewModel. Cases 5 and 10 bind
                        // methods of the same name on ActionSet and TransactionReviewViewModel.
                        rememberedValue58 = new ActionRunner(0, shopVm, MonitoringViewModel.class, "clearMessage", "clearMessage()V", 0, 16);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue58);
                    }

                    Function0 composableFnE6 = (Function0) (Function) rememberedValue58;
                    CounterScreens.MonitoringScreen(this.navigator, this.feedState, canViewMonitoring, isOwner2, shopNames, this.selectedItems, composableFnA10, copyAccountNumber, composableFnB5, composableFnE6, $this$HorizontalSizeWrapper, 64);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    break;
                }
                // Case 7 keys eight callbacks on the statement view model alone: previous and next
                // day, a selected day, three String setters, and previous and next page.
                case 7: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69482481);
                    ReportViewModel statementVm = this.statementViewModel;
                    boolean changed58 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue59 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed58 || rememberedValue59 == EmptyComposerKey.EMPTY) {
                        // These are ReportViewModel's previousDay and nextDay, not the
                        // TransactionStore methods of the same names bound in case 3.
                        rememberedValue59 = new ActionRunner(0, statementVm, ReportViewModel.class, "previousDay", "previousDay()V", 0, 17);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue59);
                    }

                    Function0 function019 = (Function0) (Function) rememberedValue59;
                    boolean changed59 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue60 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed59 || rememberedValue60 == EmptyComposerKey.EMPTY) {
                        rememberedValue60 = new ActionRunner(0, statementVm, ReportViewModel.class, "nextDay", "nextDay()V", 0, 18);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue60);
                    }

                    Function0 function020 = (Function0) (Function) rememberedValue60;
                    boolean changed60 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue61 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed60 || rememberedValue61 == EmptyComposerKey.EMPTY) {
                        rememberedValue61 = new ActionDispatcher(1, statementVm, ReportViewModel.class, "setSelectedDay", "setSelectedDay(J)V", 0, 16);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue61);
                    }

                    Function1 function125 = (Function1) (Function) rememberedValue61;
                    boolean changed61 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue62 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed61 || rememberedValue62 == EmptyComposerKey.EMPTY) {
                        rememberedValue62 = new ActionDispatcher(1, statementVm, ReportViewModel.class, "setEntityFilter", "setEntityFilter(Ljava/lang/String;)V", 0, 17);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue62);
                    }

                    Function1 function126 = (Function1) (Function) rememberedValue62;
                    boolean changed62 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue63 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed62 || rememberedValue63 == EmptyComposerKey.EMPTY) {
                        rememberedValue63 = new ActionDispatcher(1, statementVm, ReportViewModel.class, "setActionFilter", "setActionFilter(Ljava/lang/String;)V", 0, 18);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue63);
                    }

                    Function1 function127 = (Function1) (Function) rememberedValue63;
                    boolean changed63 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue64 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed63 || rememberedValue64 == EmptyComposerKey.EMPTY) {
                        rememberedValue64 = new ActionDispatcher(1, statementVm, ReportViewModel.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 19);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue64);
                    }

                    Function1 function128 = (Function1) (Function) rememberedValue64;
                    boolean changed64 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue65 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed64 || rememberedValue65 == EmptyComposerKey.EMPTY) {
                        // previousPage and nextPage become composableFnE7 and composableFnF10, the
                        // last two callbacks of Details.
                        rememberedValue65 = new ActionRunner(0, statementVm, ReportViewModel.class, "previousPage", "previousPage()V", 0, 19);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue65);
                    }

                    Function0 composableFnE7 = (Function0) (Function) rememberedValue65;
                    boolean changed65 = $this$HorizontalSizeWrapper.changed(statementVm);
                    Object rememberedValue66 = $this$HorizontalSizeWrapper.rememberedValue();
                    if (changed65 || rememberedValue66 == EmptyComposerKey.EMPTY) {
                        rememberedValue66 = new ActionRunner(0, statementVm, ReportViewModel.class, "nextPage", "nextPage()V", 0, 20);
                        $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue66);
                    }

                    Function0 composableFnF10 = (Function0) (Function) rememberedValue66;
                    // dialogState is the second argument, the eight callbacks follow in creation
                    // order, and 64 is the flags word.
                    SyncStatus.Details(this.navigator, this.dialogState, function019, function020, function125, function126, function127, function128, composableFnE7, composableFnF10, $this$HorizontalSizeWrapper, 64);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    break;
                }
                // Cases 8 and 9 need no callbacks, so each only wraps one screen call in its own
                // group. Case 8 forwards balanceState and timestamp, and case 9 only the padding.
                case 8:
                    $this$HorizontalSizeWrapper.startReplaceGroup(69528568);
                    Channel.Content(this.navigator, this.balanceState, this.timestamp, $this$HorizontalSizeWrapper, 0);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    break;
                case 9:
                    $this$HorizontalSizeWrapper.startReplaceGroup(69531521);
                    CounterScreens.TransactionSettingsScreen(this.navigator, $this$HorizontalSizeWrapper, 0);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    break;
                // Case 10 comes after case 9 in the switch, but only one case runs per
                // composition, so the order of cases has no effect on slots.
                case 10: {
                    $this$HorizontalSizeWrapper.startReplaceGroup(69502656);
                    UserAccount user = this.session.currentUser;
                    // Like case 4, this screen needs the signed-in user and reaches the throw at
                    // the end of the case without one.
                    if (user != null) {
                        // accounts and permissionsByUser come from session. They are the third and
                        // fifth arguments, with the signed-in permission set between them.
                        List list = this.session.accounts;
                        Map permissionsByUser = this.session.permissionsByUser;
                        boolean changed66 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue67 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed66 || rememberedValue67 == EmptyComposerKey.EMPTY) {
                            // createUser takes four Strings, which matches the leading 4 and the
                            // Function4 cast.
                            rememberedValue67 = new PasswordChangeLambda(4, this.userViewModel, TransactionReviewViewModel.class, "createUser", "createUser(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue67);
                        }

                        Function4 composableFnA11 = (Function4) (Function) rememberedValue67;
                        boolean changed67 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue68 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed67 || rememberedValue68 == EmptyComposerKey.EMPTY) {
                            // updateProfile and resetPassword each take three Strings, so both are
                            // LedgerReference instances cast to Function3.
                            rememberedValue68 = new LedgerReference(3, this.userViewModel, TransactionReviewViewModel.class, "updateProfile", "updateProfile(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue68);
                        }

                        Function3 function221 = (Function3) (Function) rememberedValue68;
                        boolean changed68 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue69 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed68 || rememberedValue69 == EmptyComposerKey.EMPTY) {
                            // setActive takes a String and a boolean. The local changePassword
                            // holds this reference and passes it eighth.
                            rememberedValue69 = new DelegatingFunction(2, this.userViewModel, TransactionReviewViewModel.class, "setActive", "setActive(Ljava/lang/String;Z)V", 0, 15);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue69);
                        }

                        Function2 changePassword = (Function2) (Function) rememberedValue69;
                        boolean changed69 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue70 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed69 || rememberedValue70 == EmptyComposerKey.EMPTY) {
                            rememberedValue70 = new LedgerReference(3, this.userViewModel, TransactionReviewViewModel.class, "resetPassword", "resetPassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue70);
                        }

                        Function3 function225 = (Function3) (Function) rememberedValue70;
                        boolean changed70 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue71 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed70 || rememberedValue71 == EmptyComposerKey.EMPTY) {
                            // setPermissions takes a String and a Set. resetPermissions below
                            // takes only the String.
                            rememberedValue71 = new DelegatingFunction(2, this.userViewModel, TransactionReviewViewModel.class, "setPermissions", "setPermissions(Ljava/lang/String;Ljava/util/Set;)V", 0, 16);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue71);
                        }

                        Function2 function226 = (Function2) (Function) rememberedValue71;
                        boolean changed71 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue72 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed71 || rememberedValue72 == EmptyComposerKey.EMPTY) {
                            rememberedValue72 = new ActionDispatcher(1, this.userViewModel, TransactionReviewViewModel.class, "resetPermissions", "resetPermissions(Ljava/lang/String;)V", 0, 20);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue72);
                        }

                        Function1 function129 = (Function1) (Function) rememberedValue72;
                        boolean changed72 = $this$HorizontalSizeWrapper.changed(this.userViewModel);
                        Object rememberedValue73 = $this$HorizontalSizeWrapper.rememberedValue();
                        if (changed72 || rememberedValue73 == EmptyComposerKey.EMPTY) {
                            rememberedValue73 = new ActionRunner(0, this.userViewModel, TransactionReviewViewModel.class, "clearMessage", "clearMessage()V", 0, 21);
                            $this$HorizontalSizeWrapper.updateRememberedValue(rememberedValue73);
                        }

                        Function0 composableFnC6 = (Function0) (Function) rememberedValue73;
                        // session.message is read here at call time and passed after the
                        // clearMessage callback. The trailing 0 is the flags word.
                        AuthScreens.showUsersAndPermissions(this.navigator, user, list, this.permissions, permissionsByUser, composableFnA11, function221, changePassword, function225, function226, function129, composableFnC6, this.session.message, $this$HorizontalSizeWrapper, 0);
                        $this$HorizontalSizeWrapper.endReplaceGroup();
                        break;
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
                // An ordinal above 10 opens and closes an empty group and then throws
                // NoWhenBranchMatchedException. A ScreenType constant added without a matching
                // case therefore fails when drawn.
                default:
                    $this$HorizontalSizeWrapper.startReplaceGroup(69244010);
                    $this$HorizontalSizeWrapper.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Skipping leaves the slots of the last executed run in place, so the callbacks
            // remembered there survive until a later run executes.
            $this$HorizontalSizeWrapper.skipToGroupEnd();
        }

        // The throws in cases 4 and 10 and in the default branch leave before this return.
        return Unit.INSTANCE;
    }
}
