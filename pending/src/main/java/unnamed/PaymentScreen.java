/*
 * Draws one of three payment and subscription pieces of UI, picked by the mode that each
 * constructor fixes. Mode 0 draws a filled button whose click handler is a BusinessAction built
 * from the shared holders. Mode 1 lays out a scrollable column with intro texts, two cards and an
 * error line. Mode 2 lays out the subscription status and, when payments are enabled and
 * membership is set, plan choice, month entry, total, pay/restore/check buttons, payment attempts
 * and a confirmation dialog. Every mode shares the same MutableValue holders, so an action created
 * here writes state that a later recomposition reads back. Each branch either emits its content or
 * calls skipToGroupEnd, as the changed flags decide.
 */
package unnamed;

import android.content.Context;

import com.ixratec.momo.MoMoApplication;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Follows the two-argument composable shape: invoke receives the composer and the changed bitmask.
 */
public final class PaymentScreen implements ComposableFunction2 {
    /**
     * Set only by the constructor used: 0, 1 or 2. invoke switches on it, and any value other than
     * 0 or 1 runs the mode-2 layout.
     */
    public final int mode;
    public final LaunchScope session;
    /**
     * A MoMoApplication in modes 0 and 1 and a SyncContext in mode 2; invoke casts it to match the
     * mode.
     */
    public final Object gate;
    /**
     * A TimeParser in modes 0 and 1 and an Android Context in mode 2.
     */
    public final Object context;
    /**
     * A ContentSlot in modes 0 and 1; in mode 2 it is the MutableValue that controls whether the
     * dialog is visible.
     */
    public final Object callback;
    /**
     * Shared holders: each action built below receives these same objects, so a value written by a
     * click is what the next pass reads.
     */
    public final MutableValue subscription;
    public final MutableValue loading;
    public final MutableValue message;
    public final MutableValue membership;
    public final MutableValue selectedPlan;
    public final MutableValue amountInput;
    /**
     * Read as a String error text in mode 1 and as a List of PaymentAttempt in mode 2, so each
     * constructor must be given a holder of the matching type.
     */
    public final MutableValue payments;

    /**
     * Mode 0: the single-button variant.
     */
    public PaymentScreen(LaunchScope session, MoMoApplication application, TimeParser work, ContentSlot slot, MutableValue subscription, MutableValue loading, MutableValue message, MutableValue membership, MutableValue selectedPlan, MutableValue amountInput, MutableValue payments) {
        this.mode = 0;
        this.session = session;
        this.gate = application;
        this.context = work;
        this.callback = slot;
        this.subscription = subscription;
        this.loading = loading;
        this.message = message;
        this.membership = membership;
        this.selectedPlan = selectedPlan;
        this.amountInput = amountInput;
        this.payments = payments;
    }

    /**
     * Takes the same argument types as the mode-0 constructor but in a different order; that order
     * alone selects mode 1.
     */
    public PaymentScreen(MutableValue subscription, MutableValue loading, LaunchScope session, MoMoApplication application, TimeParser work, ContentSlot slot, MutableValue message, MutableValue membership, MutableValue selectedPlan, MutableValue amountInput, MutableValue payments) {
        this.mode = 1;
        this.subscription = subscription;
        this.loading = loading;
        this.session = session;
        this.gate = application;
        this.context = work;
        this.callback = slot;
        this.message = message;
        this.membership = membership;
        this.selectedPlan = selectedPlan;
        this.amountInput = amountInput;
        this.payments = payments;
    }

    /**
     * Mode 2: the full payment panel. The dialogVisible holder is stored in callback.
     */
    public PaymentScreen(SyncContext syncContext, LaunchScope session, Context context, MutableValue subscription, MutableValue loading, MutableValue message, MutableValue membership, MutableValue selectedPlan, MutableValue amountInput, MutableValue payments, MutableValue dialogVisible) {
        this.mode = 2;
        this.gate = syncContext;
        this.session = session;
        this.context = context;
        this.subscription = subscription;
        this.loading = loading;
        this.message = message;
        this.membership = membership;
        this.selectedPlan = selectedPlan;
        this.amountInput = amountInput;
        this.payments = payments;
        this.callback = dialogVisible;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // rememberedValue returns this sentinel for a slot never written; comparing against it is
        // how each handler gets built on the first pass.
        Marker empty = ComposerEmpty.EMPTY;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    MoMoApplication application = (MoMoApplication) gate;
                    TimeParser timeParser = (TimeParser) context;
                    ContentSlot slot = (ContentSlot) callback;
                    UiComposerImpl composer = (UiComposerImpl) object;
                    int changed = (Integer) object2;
                    // The body runs only when the composer agrees to execute for bit 0 of changed
                    // and for whether the low two bits differ from 2 (for changed = 2 the second
                    // argument is false); otherwise skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MutableValue subscription = this.subscription;
                        // The button is disabled exactly when ValueFlags.isTrue reports true for
                        // the subscription holder.
                        boolean enabled = !ValueFlags.isTrue(subscription);
                        LaunchScope session = this.session;
                        // Uses | rather than || so all four changed checks run on every pass and
                        // the composer sees the same call sequence each time; a change in any of
                        // session, application, timeParser or slot forces a new handler.
                        boolean invalid = composer.changedInstance(session) | composer.changedInstance(application)
                                | composer.changedInstance(timeParser) | composer.changed(slot);
                        Object onClick = composer.rememberedValue();
                        // Reuses the remembered BusinessAction unless an input changed or the slot
                        // is still empty; a new action is stored so later passes reuse it.
                        if (invalid || onClick == empty) {
                            BusinessAction action = new BusinessAction(session, application, timeParser, slot, subscription,
                                    this.loading, this.message, this.membership, this.selectedPlan, this.amountInput,
                                    this.payments);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The label is a StateContent over the subscription holder, so it follows
                        // the same state that sets enabled.
                        AsyncLauncher.filledButton((ContentSlot) onClick, null, enabled, null, null, null, null, null,
                                LambdaFactory.composableLambda(-1033392127, new StateContent(9, subscription), composer),
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MoMoApplication application = (MoMoApplication) gate;
                    TimeParser timeParser = (TimeParser) context;
                    ContentSlot slot = (ContentSlot) callback;
                    UiComposerImpl composer = (UiComposerImpl) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column modifier: full width, at most 560 wide, and vertically scrollable
                        // with scroll state remembered across passes.
                        UiModifier modifier = SettingsUiKt.verticalScroll(
                                DimensionUtils.widthIn(DimensionUtils.fillWidth(modifierRoot, 1.0F), 0.0F, 560.0F, 1),
                                SettingsUiKt.rememberScroll(composer), true);
                        // Children are spaced 16 apart and aligned to the start.
                        LayoutPolicy policy = ColumnLayouts.columnPolicy(new Spacing(16.0F, new AlignmentRule(0)),
                                Alignments.START, composer, 6);
                        // Node emission: key hash, local map and materialized modifier are
                        // captured first, then a layout node is created while inserting or reused
                        // otherwise, and its policy, locals, hash, attach callback and modifier
                        // are applied in a fixed order.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = Layout2.materialize(composer, modifier);
                        NodeUpdater factory = NodeKeys.FACTORY;
                        // Opened here and closed by end(true) after the last child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(composer, NodeKeys.SET_MEASURE_POLICY, policy);
                        NodeUpdates.update(composer, NodeKeys.SET_LOCALS, locals);
                        NodeUpdates.updateHash(composer, keyHash, NodeKeys.SET_KEY_HASH);
                        NodeUpdates.attach(composer, NodeKeys.ON_ATTACH);
                        NodeUpdates.update(composer, NodeKeys.SET_MODIFIER, materialized);
                        LocalKey typography = TextStyleLocals.LOCAL;
                        // Title and body text take their styles from the typography local, so they
                        // follow the theme in scope.
                        ActionBarButton.text("Keep your business in view", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TextStyles) composer.consume(typography)).titleStyle, composer, 6, 0,
                                131070);
                        ActionBarButton.text("Your bell highlights pending confirmations, missing cash-in profit and balance checks. Reminders never block transactions.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(typography)).bodyStyle, composer, 6, 0, 131070);
                        LocalKey colors = LocalStrings.LOCAL;
                        MutableValue subscription = this.subscription;
                        MutableValue loading = this.loading;
                        // The first card takes its color from the LocalStrings card color and
                        // shows a PairContent over subscription and loading.
                        SettingsUiKt.card(null, null,
                                DecisionTreeEvaluator.cardColors(((Strings) composer.consume(colors)).cardColor, composer),
                                null, null,
                                LambdaFactory.composableLambda(-845005404, new PairContent(subscription, loading, 4),
                                        composer),
                                composer, 196608, 27);
                        MutableValue payments = this.payments;
                        // The second card receives every shared holder, so content drawn inside it
                        // reads and writes the same state as this screen.
                        BusinessCardContent content = new BusinessCardContent(this.session, application, timeParser,
                                slot, this.message, loading, this.membership, this.selectedPlan, this.amountInput,
                                payments, subscription);
                        SettingsUiKt.card(null, null, null, null, null,
                                LambdaFactory.composableLambda(634472333, content, composer), composer, 196608, 31);
                        // In this mode payments holds a String; a non-blank value is drawn in the
                        // theme's error color below the cards.
                        if (!StringCheck.isBlank((String) payments.getValue())) {
                            // Each branch opens a replace group with its own key so the composer
                            // can tell the shown and hidden cases apart; the end(false) after the
                            // if closes whichever one was opened.
                            composer.startReplaceGroup(1192808809);
                            ActionBarButton.text((String) payments.getValue(), null,
                                    ((Strings) composer.consume(colors)).errorColor, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(-1683268724);
                        }
                        composer.end(false);
                        // Closes the reusable column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Mode-2 casts: gate is the SyncContext, context an Android Context and
                    // callback the dialog visibility holder.
                    SyncContext sync = (SyncContext) gate;
                    Context appContext = (Context) context;
                    MutableValue dialogVisible = (MutableValue) callback;
                    UiComposerImpl composer = (UiComposerImpl) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Full-width column spaced 14 apart; unlike mode 1 it is neither
                        // scrollable nor width-limited.
                        UiModifier modifier = DimensionUtils.fillWidth(modifierRoot, 1.0F);
                        LayoutPolicy policy = ColumnLayouts.columnPolicy(new Spacing(14.0F, new AlignmentRule(0)),
                                Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = Layout2.materialize(composer, modifier);
                        NodeUpdater factory = NodeKeys.FACTORY;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(composer, NodeKeys.SET_MEASURE_POLICY, policy);
                        NodeUpdates.update(composer, NodeKeys.SET_LOCALS, locals);
                        NodeUpdates.updateHash(composer, keyHash, NodeKeys.SET_KEY_HASH);
                        NodeUpdates.attach(composer, NodeKeys.ON_ATTACH);
                        NodeUpdates.update(composer, NodeKeys.SET_MODIFIER, materialized);
                        MutableValue subscription = this.subscription;
                        // The subscription status block is always drawn first, whatever the
                        // payment state.
                        OverlayKt.subscriptionStatus((SubscriptionInfo) subscription.getValue(), composer, 0);
                        boolean paymentsEnabled = sync.paymentsEnabled();
                        MutableValue loading = this.loading;
                        MutableValue message = this.message;
                        // When payments are disabled only a notice is shown and no handlers are
                        // created.
                        if (!paymentsEnabled) {
                            composer.startReplaceGroup(854511448);
                            ActionBarButton.text("Payment activation is still being prepared for this development build. No payment is collected here yet.",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(720280824);
                            // Refresh is disabled whenever loading is true; the same rule gates
                            // the plan options, the amount field and the restore and check
                            // buttons.
                            boolean refreshEnabled = !(Boolean) loading.getValue();
                            LaunchScope session = this.session;
                            boolean refreshChanged = composer.changedInstance(session) | composer.changedInstance(sync);
                            Object onRefresh = composer.rememberedValue();
                            if (refreshChanged || onRefresh == empty) {
                                // PaymentAction kind 0 is the refresh handler. Kind 1, used for
                                // restore below, takes message and subscription in swapped
                                // argument positions.
                                onRefresh = new PaymentAction(sync, subscription, session, loading, message, 0);
                                composer.updateRememberedValue(onRefresh);
                            }
                            AsyncLauncher.outlinedButton((ContentSlot) onRefresh, null, refreshEnabled, null, null, null,
                                    null, Singletons.REFRESH_LABEL, composer, 805306368, 506);
                            // A true membership flag shows the full payment controls; false shows
                            // only the renewal notice.
                            if ((Boolean) this.membership.getValue()) {
                                composer.startReplaceGroup(720429531);
                                LocalKey typography = TextStyleLocals.LOCAL;
                                ActionBarButton.text("Sign in and link this device under More \u2192 Business cloud before paying.",
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyles) composer.consume(typography)).noteStyle, composer, 6, 0, 131070);
                                ActionBarButton.text("Choose your plan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                        0, 0, ((TextStyles) composer.consume(typography)).titleStyle, composer, 6, 0,
                                        131070);
                                // Wraps the plan loop in its own replace group so the handlers
                                // remembered inside it are grouped together.
                                composer.startReplaceGroup(854528737);
                                // The plan list is fixed to BASIC then PLUS; each entry is drawn
                                // as selected when it equals the current selectedPlan value.
                                Iterator iterator = Singletons.listOf(new String[]{"BASIC", "PLUS"}).iterator();
                                MutableValue selectedPlan = this.selectedPlan;
                                while (iterator.hasNext()) {
                                    String plan = (String) iterator.next();
                                    boolean selected = DecisionTreeEvaluator.areEqual((String) selectedPlan.getValue(), plan);
                                    boolean planEnabled = !(Boolean) loading.getValue();
                                    // Each SelectAction is keyed on its plan string and built over
                                    // the selectedPlan holder.
                                    boolean planChanged = composer.changed(plan);
                                    Object onSelect = composer.rememberedValue();
                                    if (planChanged || onSelect == empty) {
                                        onSelect = new SelectAction(plan, selectedPlan, 0);
                                        composer.updateRememberedValue(onSelect);
                                    }
                                    OverlayKt.planOption(plan, selected, planEnabled, (ContentSlot) onSelect, composer, 0);
                                }
                                composer.end(false);
                                MutableValue amountInput = this.amountInput;
                                String amount = (String) amountInput.getValue();
                                KeyboardConfig keyboard = new KeyboardConfig(3, 0, 123);
                                boolean fieldEnabled = !(Boolean) loading.getValue();
                                Object onAmountChange = composer.rememberedValue();
                                // Remembered with no keys, so it is built on the first pass and
                                // reused on every later pass.
                                if (onAmountChange == empty) {
                                    onAmountChange = new StateUpdater(7, amountInput);
                                    composer.updateRememberedValue(onAmountChange);
                                }
                                // The field shows the raw text of amountInput, labelled
                                // MONTHS_LABEL, and is disabled while loading.
                                ResultKt.textField(amount, (ClickHandler) onAmountChange, null, fieldEnabled, null,
                                        Singletons.MONTHS_LABEL, null, null, null, null, false, null, keyboard, null, true,
                                        0, 0, null, null, composer, 1572912, 12779520, 8224692);
                                // Non-numeric text yields null. Only a positive value counts as a
                                // valid amount for the total, Pay and the dialog button.
                                Integer months = Numbers.toIntOrNull((String) amountInput.getValue());
                                if (months != null && months.intValue() > 0) {
                                    composer.startReplaceGroup(854541790);
                                    // Total = months × 5 for BASIC and × 7 for any other plan,
                                    // formatted with locale grouping plus a literal .00; for
                                    // example 12 months of PLUS gives 84 and shows Total:
                                    // GH₵84.00. The cast to long keeps the product from
                                    // overflowing int.
                                    ActionBarButton.text(StringUtils.concat("Total: GH\u20b5",
                                            NumberFormat.getIntegerInstance()
                                            .format((long) months.intValue()
                                            * (DecisionTreeEvaluator.areEqual((String) selectedPlan.getValue(), "BASIC") ? 5 : 7)),
                                            ".00"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            composer, 0, 0, 262142);
                                } else {
                                    composer.startReplaceGroup(717808698);
                                }
                                composer.end(false);
                                LocalKey noteLocal = TextStyleLocals.LOCAL;
                                ActionBarButton.text("Unused paid time converts by plan price when switching. Reduce extra branches or devices before moving to the smaller plan. Renewals are manual; no automatic deductions.",
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TextStyles) composer.consume(noteLocal)).noteStyle, composer, 6, 0, 131070);
                                // The trial note appears only when the subscription status is
                                // exactly TRIAL.
                                if (DecisionTreeEvaluator.areEqual(((SubscriptionInfo) subscription.getValue()).status, "TRIAL")) {
                                    composer.startReplaceGroup(854554793);
                                    ActionBarButton.text("Paying early keeps your remaining trial days. Paid months start after the trial.",
                                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((TextStyles) composer.consume(noteLocal)).noteStyle, composer, 6, 0, 131070);
                                } else {
                                    composer.startReplaceGroup(717808698);
                                }
                                composer.end(false);
                                // Pay needs loading false and a positive months value; 0,
                                // negative, blank or non-numeric input leaves it disabled.
                                boolean canPay = !(Boolean) loading.getValue() && months != null && months.intValue() > 0;
                                // Rebuilt when session, sync, months or appContext change.
                                // selectedPlan, loading, message and subscription are passed as
                                // holders, so their values are not keys.
                                boolean payChanged = composer.changedInstance(session) | composer.changedInstance(sync)
                                        | composer.changed(months) | composer.changedInstance(appContext);
                                Object onPay = composer.rememberedValue();
                                if (payChanged || onPay == empty) {
                                    onPay = new PayAction(sync, months, appContext, selectedPlan, session, loading, message,
                                            subscription);
                                    composer.updateRememberedValue(onPay);
                                }
                                AsyncLauncher.filledButton((ContentSlot) onPay, null, canPay, null, null, null, null, null,
                                        Singletons.PAY_LABEL, composer, 805306368, 506);
                                boolean restoreEnabled = !(Boolean) loading.getValue();
                                boolean restoreChanged = composer.changedInstance(session) | composer.changedInstance(sync);
                                Object onRestore = composer.rememberedValue();
                                if (restoreChanged || onRestore == empty) {
                                    onRestore = new PaymentAction(sync, message, session, loading, subscription, 1);
                                    composer.updateRememberedValue(onRestore);
                                }
                                AsyncLauncher.outlinedButton((ContentSlot) onRestore, null, restoreEnabled, null, null,
                                        null, null, Singletons.RESTORE_LABEL, composer, 805306368, 506);
                                boolean checkEnabled = !(Boolean) loading.getValue();
                                boolean checkChanged = composer.changedInstance(session) | composer.changedInstance(sync);
                                Object onCheck = composer.rememberedValue();
                                MutableValue payments = this.payments;
                                if (checkChanged || onCheck == empty) {
                                    // Gets the payments holder, which in this mode holds the list
                                    // of attempts drawn below.
                                    onCheck = new PaymentCheckAction(sync, payments, session, loading, message,
                                            subscription, 0);
                                    composer.updateRememberedValue(onCheck);
                                }
                                AsyncLauncher.outlinedButton((ContentSlot) onCheck, null, checkEnabled, null, null, null,
                                        null, Singletons.CHECK_LABEL, composer, 805306368, 506);
                                composer.startReplaceGroup(854577815);
                                // One section per payment attempt, in list order; an empty list
                                // draws none. Each section's content gets the attempt plus the
                                // shared holders.
                                for (PaymentAttempt attempt : (List<PaymentAttempt>) payments.getValue()) {
                                    DecisionTreeEvaluator.section("Payment attempt",
                                            LambdaFactory.composableLambda(309872967,
                                                    new AttemptContent(sync, attempt, session, loading, message,
                                                            payments, subscription),
                                                    composer),
                                            composer, 54);
                                }
                                composer.end(false);
                                // The dialog button uses the same condition as Pay.
                                boolean canOpen = !(Boolean) loading.getValue() && months != null && months.intValue() > 0;
                                Object onOpen = composer.rememberedValue();
                                // Open and dismiss handlers depend only on dialogVisible, so each
                                // is remembered once, without keys.
                                if (onOpen == empty) {
                                    onOpen = new StateAction(15, dialogVisible);
                                    composer.updateRememberedValue(onOpen);
                                }
                                AsyncLauncher.textButton((ContentSlot) onOpen, null, canOpen, null, null, null,
                                        Singletons.OPEN_DIALOG_LABEL, composer, 805306374, 506);
                                // The alert dialog exists only while dialogVisible is true; its
                                // confirm content gets the months value parsed on this pass and
                                // the plan holder.
                                if ((Boolean) dialogVisible.getValue()) {
                                    composer.startReplaceGroup(854600083);
                                    Object onDismiss = composer.rememberedValue();
                                    if (onDismiss == empty) {
                                        onDismiss = new StateAction(16, dialogVisible);
                                        composer.updateRememberedValue(onDismiss);
                                    }
                                    Dialogs.alertDialog((ContentSlot) onDismiss,
                                            LambdaFactory.composableLambda(208051252,
                                                    new DialogConfirm(sync, session, dialogVisible, selectedPlan,
                                                            loading, message, subscription, appContext, months),
                                                    composer),
                                            null,
                                            LambdaFactory.composableLambda(1300836534, new StateLambda(17, dialogVisible),
                                                    composer),
                                            Singletons.DIALOG_TITLE, Singletons.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null,
                                            composer, 1772598, 0, 16276);
                                } else {
                                    composer.startReplaceGroup(717808698);
                                }
                                composer.end(false);
                                // Closes the membership group.
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(854619160);
                                ActionBarButton.text("Ask your business owner to renew. Records, checks and backups remain available after membership expires.",
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                        262142);
                                composer.end(false);
                            }
                            // Closes the payments-enabled group.
                            composer.end(false);
                        }
                        // The progress bar and message text are drawn in every branch, including
                        // when payments are disabled, so state set by any action shows here.
                        if ((Boolean) loading.getValue()) {
                            composer.startReplaceGroup(854623800);
                            ProgressKt.linearProgress(DimensionUtils.fillWidth(modifierRoot, 1.0F), 0L, 0L, 0, 0.0F,
                                    composer, 6, 30);
                        } else {
                            composer.startReplaceGroup(717808698);
                        }
                        composer.end(false);
                        // The message text is drawn only when it is not blank.
                        if (!StringCheck.isBlank((String) message.getValue())) {
                            composer.startReplaceGroup(854626485);
                            ActionBarButton.text((String) message.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(717808698);
                        }
                        composer.end(false);
                        // Closes the column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
