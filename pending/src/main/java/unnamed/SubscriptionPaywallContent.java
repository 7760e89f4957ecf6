/*
 * Draws one of three Compose screens from a single function object, chosen by the kind fixed in
 * the constructor: 0 draws one action button, 1 a scrollable reminders column with two cards, and
 * 2 a scrollable membership and payment screen. Every constructor stores the same ValueState
 * holders, but dependency, context and callbacks hold different types per kind, so each draw
 * method casts them back. The composer calls invoke with a scope and a change mask. Button
 * handlers are cached in remembered slots and rebuilt only when their compared inputs change.
 */
package unnamed;

import android.content.Context;

import com.ixratec.momo.MoMoApplication;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionPaywallContent implements TwoArgFunction {
    /**
     * Set to 0 by the first constructor, 2 by the second and 1 by the third; invoke sends 0 and 1
     * to their own methods and everything else to the membership screen.
     */
    public final int kind;
    /**
     * A CounterRuleScheduler for kinds 0 and 1, an android Context for kind 2.
     */
    public final Object context;
    /**
     * A MoMoApplication for kinds 0 and 1, a CloudClient for kind 2.
     */
    public final Object dependency;
    public final ValueState subscriptionState;
    public final ValueState busyState;
    public final LaunchScope scope;
    public final ValueState messageState;
    public final ValueState hasMembership;
    public final ValueState selectedPlan;
    public final ValueState amountText;
    /**
     * Read as a String error text in kind 1 and as a List of PaymentRecord in kind 2.
     */
    public final ValueState notice;
    /**
     * A ComposableFunctionValue in kinds 0 and 1; in kind 2 a ValueState holding the Boolean that
     * decides whether the confirmation dialog is shown.
     */
    public final Object callbacks;

    public SubscriptionPaywallContent(LaunchScope coroutineScope, MoMoApplication m2, CounterRuleScheduler counterRuleScheduler, ComposableFunctionValue composableFunctionValue, ValueState mutableState, ValueState mutableState2, ValueState mutableState3, ValueState mutableState4, ValueState mutableState5, ValueState mutableState6, ValueState mutableState7) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.dependency = m2;
        this.context = counterRuleScheduler;
        this.callbacks = composableFunctionValue;
        this.subscriptionState = mutableState;
        this.busyState = mutableState2;
        this.messageState = mutableState3;
        this.hasMembership = mutableState4;
        this.selectedPlan = mutableState5;
        this.amountText = mutableState6;
        this.notice = mutableState7;
    }

    /**
     * The eleventh argument, mutableState8, goes into callbacks, which the membership screen reads
     * as the dialog flag.
     */
    public SubscriptionPaywallContent(CloudClient cloudClient, LaunchScope coroutineScope, Context context2, ValueState mutableState, ValueState mutableState2, ValueState mutableState3, ValueState mutableState4, ValueState mutableState5, ValueState mutableState6, ValueState mutableState7, ValueState mutableState8) {
        this.kind = 2;
        this.dependency = cloudClient;
        this.scope = coroutineScope;
        this.context = context2;
        this.subscriptionState = mutableState;
        this.busyState = mutableState2;
        this.messageState = mutableState3;
        this.hasMembership = mutableState4;
        this.selectedPlan = mutableState5;
        this.amountText = mutableState6;
        this.notice = mutableState7;
        this.callbacks = mutableState8;
    }

    /**
     * Fills the same fields as the first constructor with the two leading states moved first; only
     * kind differs, and it selects the reminders card.
     */
    public SubscriptionPaywallContent(ValueState mutableState, ValueState mutableState2, LaunchScope coroutineScope, MoMoApplication m2, CounterRuleScheduler counterRuleScheduler, ComposableFunctionValue composableFunctionValue, ValueState mutableState3, ValueState mutableState4, ValueState mutableState5, ValueState mutableState6, ValueState mutableState7) {
        this.kind = 1;
        this.subscriptionState = mutableState;
        this.busyState = mutableState2;
        this.scope = coroutineScope;
        this.dependency = m2;
        this.context = counterRuleScheduler;
        this.callbacks = composableFunctionValue;
        this.messageState = mutableState3;
        this.hasMembership = mutableState4;
        this.selectedPlan = mutableState5;
        this.amountText = mutableState6;
        this.notice = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed into the int change mask that each draw method receives.
        switch (this.kind) {
            case 0:
                return this.invokeActionButton((ComposeScope) obj, (Integer) obj2);
            case 1:
                return this.invokeRemindersCard((ComposeScope) obj, (Integer) obj2);
            default:
                return this.invokeMembership((ComposeScope) obj, (Integer) obj2);
        }
    }

    private UnitValue invokeActionButton(ComposeScope composeScope, int i) {
        UnitValue unit = UnitValue.INSTANCE;
        ColorScheme2 colorScheme = EmptyComposerKey.EMPTY;
        MoMoApplication m2 = (MoMoApplication) this.dependency;
        CounterRuleScheduler counterRuleScheduler = (CounterRuleScheduler) this.context;
        ComposableFunctionValue composableFunctionValue = (ComposableFunctionValue) this.callbacks;
        ComposerEngine composer = (ComposerEngine) composeScope;
        // Bit 0 of the mask, plus whether the low two bits equal 2, lets the composer skip this
        // body when nothing changed. The else branch must then call skipToGroupEnd so the slot
        // table stays aligned.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ValueState subscriptionState = this.subscriptionState;
            // The button is disabled while the subscription state reads true.
            boolean enabled = !StateReads.isTrue(subscriptionState);
            LaunchScope coroutineScope = this.scope;
            // The checks are joined with | instead of || so every changed call runs and records
            // its slot, even after an earlier one reports a change.
            boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(m2) | composer.changedInstance(counterRuleScheduler) | composer.changed(composableFunctionValue);
            Object onClick = composer.rememberedValue();
            // EmptyComposerKey.EMPTY marks a slot never filled, so the handler is built on first
            // composition and again whenever one of the four compared inputs changes. The other
            // captured states are not compared.
            if (inputsChanged || onClick == colorScheme) {
                BalanceCheckScreenContent action = new BalanceCheckScreenContent(coroutineScope, m2, counterRuleScheduler, composableFunctionValue, subscriptionState, this.busyState, this.messageState, this.hasMembership, this.selectedPlan, this.amountText, this.notice);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            // The label lambda, keyed -209056361, gets the same subscriptionState that decides the
            // enabled flag.
            ButtonComponent.filledButton((ComposableFunctionValue) onClick, null, enabled, null, null, null, null, null, CollectionUtils.composableLambda(-209056361, new LabelContent(subscriptionState, 11), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    private UnitValue invokeRemindersCard(ComposeScope composeScope, int i) {
        UnitValue unit = UnitValue.INSTANCE;
        MoMoApplication m2 = (MoMoApplication) this.dependency;
        CounterRuleScheduler counterRuleScheduler = (CounterRuleScheduler) this.context;
        ComposableFunctionValue composableFunctionValue = (ComposableFunctionValue) this.callbacks;
        ComposerEngine composer = (ComposerEngine) composeScope;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The column fills the width, is capped at 560, and scrolls vertically with a
            // remembered scroll state.
            ViewModifier scrollableModifier = CollectionUtils.verticalScroll(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 560.0F, 1), CollectionUtils.rememberScrollState(composer), true);
            ColumnMeasurePolicy columnMeasurePolicy = ProvideKt.columnMeasurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment(0)), TransactionParser.START_VERTICAL_BIAS, composer, 6);
            // The compound key hash, current local map and materialized modifier are taken before
            // the node starts, so they describe this position in the tree.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materializedModifier = TransactionReportKt.materializeModifier(composer, scrollableModifier);
            ApplierKt.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            // Starts a reusable layout node. A new node is created only while the composer is
            // inserting; otherwise the existing one is reused and the properties below update it.
            // endGroup(true) closes it after the last child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, ComposeNodeFields.MEASURE_POLICY, columnMeasurePolicy);
            ComposeNodeKt.set(composer, ComposeNodeFields.LOCAL_MAP, localMap);
            ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.KEY_HASH);
            ComposeNodeKt.applyUpdate(composer, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.set(composer, ComposeNodeFields.MODIFIER, materializedModifier);
            CompositionKey typography = ThemeColors.localTypography;
            TextComponent.text("Keep your business in view", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(typography)).titleStyle, composer, 6, 0, 131070);
            TextComponent.text("Your bell highlights pending confirmations, missing cash-in profit and balance checks. Reminders never block transactions.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(typography)).bodyStyle, composer, 6, 0, 131070);
            CompositionKey colorSchemeKey = ColorSchemeLocal.local;
            ValueState subscriptionState = this.subscriptionState;
            ValueState busyState = this.busyState;
            // The first card uses the theme's card colour and gets a toggle lambda that sees both
            // the subscription and busy states.
            CardComponent.card(null, null, CounterScreens.resolveTextColors(((AppSettings) composer.consume(colorSchemeKey)).cardColor, composer), null, null, CollectionUtils.composableLambda(756149818, new StateToggleLambda(subscriptionState, busyState, 3), composer), composer, 196608, 27);
            ValueState notice = this.notice;
            // The settings card receives every dependency and shared state, so its actions work on
            // the same holders this screen reads.
            CardComponent.card(null, null, null, null, null, CollectionUtils.composableLambda(-1843793629, new ReminderSettingsContent(this.scope, m2, counterRuleScheduler, composableFunctionValue, this.messageState, busyState, this.hasMembership, this.selectedPlan, this.amountText, notice, subscriptionState), composer), composer, 196608, 31);
            // Each branch opens a replace group with its own key so the composer can tell the
            // shown error text from the hidden one. The blank branch emits nothing but still
            // closes its group.
            if (StringUtils.isBlank((String) notice.getValue())) {
                composer.startReplaceGroup(-1284380682);
            } else {
                composer.startReplaceGroup(-1149629889);
                TextComponent.text((String) notice.getValue(), null, ((AppSettings) composer.consume(colorSchemeKey)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.endGroup(false);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    private UnitValue invokeMembership(ComposeScope composeScope, int i) {
        UnitValue unit = UnitValue.INSTANCE;
        ColorScheme2 colorScheme = EmptyComposerKey.EMPTY;
        CloudClient cloudClient = (CloudClient) this.dependency;
        Context ctx = (Context) this.context;
        ValueState dialogState = (ValueState) this.callbacks;
        ComposerEngine composer = (ComposerEngine) composeScope;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Unlike the reminders column, this one does not fill the width; it is only capped at
            // 540, and its spacing is 12.
            ViewModifier scrollableModifier = CollectionUtils.verticalScroll(SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 0.0F, 540.0F, 1), CollectionUtils.rememberScrollState(composer), true);
            ColumnMeasurePolicy columnMeasurePolicy = ProvideKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), TransactionParser.START_VERTICAL_BIAS, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materializedModifier = TransactionReportKt.materializeModifier(composer, scrollableModifier);
            ApplierKt.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, ComposeNodeFields.MEASURE_POLICY, columnMeasurePolicy);
            ComposeNodeKt.set(composer, ComposeNodeFields.LOCAL_MAP, localMap);
            ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.KEY_HASH);
            ComposeNodeKt.applyUpdate(composer, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.set(composer, ComposeNodeFields.MODIFIER, materializedModifier);
            TextComponent.text("One membership covers your business, branches and approved devices.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            TextComponent.text("GH\u20b55/month: 3 branches, 2 devices per branch.\nGH\u20b57/month: Unlimited branches and devices.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // Without a ready cloud client only a notice is shown. Status, plans and payment
            // actions need it ready, while the busy bar and message at the end appear either way.
            boolean cloudReady = cloudClient.isCloudReady();
            ValueState busyState = this.busyState;
            ValueState messageState = this.messageState;
            if (!cloudReady) {
                composer.startReplaceGroup(1352494958);
                TextComponent.text("Payment activation is still being prepared for this development build. No payment is collected here yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1022100573);
                ValueState subscriptionState = this.subscriptionState;
                String statusText;
                if (((LicenseResult) subscriptionState.getValue()).active) {
                    // expiresAt is taken as milliseconds since the epoch and formatted in the
                    // default locale's date-time style.
                    statusText = IdUtils.concat("Active until ", DateFormat.getDateTimeInstance().format(new Date(((LicenseResult) subscriptionState.getValue()).expiresAt)));
                } else {
                    statusText = "Membership is inactive or needs an online check.";
                }
                TextComponent.text(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // busyState is read again at each control it gates, so all of them disable
                // together while it is true.
                boolean statusEnabled = !(Boolean) busyState.getValue();
                LaunchScope coroutineScope = this.scope;
                boolean statusInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(cloudClient);
                Object statusAction = composer.rememberedValue();
                if (statusInputsChanged || statusAction == colorScheme) {
                    // The same CloudActionLambda class is built again further down with a
                    // different argument order and a final 0 instead of 1.
                    CloudActionLambda action = new CloudActionLambda(cloudClient, subscriptionState, coroutineScope, busyState, messageState, 1);
                    composer.updateRememberedValue(action);
                    statusAction = action;
                }
                ButtonComponent.outlinedButton((ComposableFunctionValue) statusAction, null, statusEnabled, null, null, null, null, ButtonComponent.STATUS_BUTTON_LABEL, composer, 805306368, 506);
                // When hasMembership is true, the plan picker, amount field, payment and history
                // actions are shown; otherwise only the renewal note.
                if ((Boolean) this.hasMembership.getValue()) {
                    composer.startReplaceGroup(-1021774081);
                    TextComponent.text("Sign in and link this device under More \u2192 Business cloud before paying.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(ThemeColors.localTypography)).smallBodyStyle, composer, 6, 0, 131070);
                    composer.startReplaceGroup(1352515456);
                    // One row per plan name, BASIC first and then PLUS, all inside one replace
                    // group.
                    Iterator iterator = CollectionUtils.listOf(new String[]{"BASIC", "PLUS"}).iterator();
                    ValueState selectedPlan = this.selectedPlan;
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(HorizontalArrangements.START, TransactionParser.ROW_VERTICAL_ALIGNMENT, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocalMap = composer.currentLocalMap();
                        ViewModifier rowModifier = TransactionReportKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                        ApplierKt.companion.getClass();
                        NodeFactory rowNodeFactory = ComposeNodeFields.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, ComposeNodeFields.MEASURE_POLICY, rowMeasurePolicy);
                        ComposeNodeKt.set(composer, ComposeNodeFields.LOCAL_MAP, rowLocalMap);
                        ComposeNodeKt.setKeyHash(composer, rowKeyHash, ComposeNodeFields.KEY_HASH);
                        ComposeNodeKt.applyUpdate(composer, ComposeNodeFields.NODE_UPDATE);
                        ComposeNodeKt.set(composer, ComposeNodeFields.MODIFIER, rowModifier);
                        // A row is selected only when the stored plan equals its name exactly; any
                        // other stored value leaves both radio buttons unselected.
                        boolean selected = ButtonComponent.areEqual((String) selectedPlan.getValue(), next);
                        // Remembered slots are taken in order, so each iteration gets its own. Its
                        // handlers are rebuilt when the plan name seen at that slot changes.
                        boolean planChanged = composer.changed(next);
                        Object selectAction = composer.rememberedValue();
                        if (planChanged || selectAction == colorScheme) {
                            selectAction = new PlanSelectLambda(next, busyState, selectedPlan, 0);
                            composer.updateRememberedValue(selectAction);
                        }
                        ChangeLog.radioButton(selected, (ComposableFunctionValue) selectAction, null, !(Boolean) busyState.getValue(), null, composer, 0, 52);
                        boolean enabled = !(Boolean) busyState.getValue();
                        boolean labelPlanChanged = composer.changed(next);
                        Object labelAction = composer.rememberedValue();
                        if (labelPlanChanged || labelAction == colorScheme) {
                            // The text button gets its own handler, built from the plan name and
                            // selectedPlan.
                            labelAction = new SetStateAction(next, selectedPlan, 0);
                            composer.updateRememberedValue(labelAction);
                        }
                        ButtonComponent.textButton((ComposableFunctionValue) labelAction, null, enabled, null, null, null, CollectionUtils.composableLambda(1699174460, new TextLabelContent(next, 1), composer), composer, 805306368, 506);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    ValueState amountText = this.amountText;
                    String amountValue = (String) amountText.getValue();
                    InputOptions inputOptions = new InputOptions(3, 0, 123);
                    boolean amountEnabled = !(Boolean) busyState.getValue();
                    Object amountSetter = composer.rememberedValue();
                    // Remembered with no keys, so the setter is built once and keeps the
                    // amountText state captured on first composition.
                    if (amountSetter == colorScheme) {
                        amountSetter = new StateSetterLambda(amountText, 5);
                        composer.updateRememberedValue(amountSetter);
                    }
                    ChangeLog.textField(amountValue, (ValueCallback) amountSetter, null, amountEnabled, null, ButtonComponent.MONTHS_FIELD_LABEL, null, null, null, null, false, null, inputOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224692);
                    // toIntOrNull gives null for empty or non-numeric text. A null, zero or
                    // negative amount hides the total and disables the pay and confirm buttons.
                    Integer amount = Text.toIntOrNull((String) amountText.getValue());
                    if (amount == null || amount.intValue() <= 0) {
                        composer.startReplaceGroup(-1024697660);
                    } else {
                        composer.startReplaceGroup(1352532756);
                        // The total is amount times 5 for BASIC and 7 for any other plan, computed
                        // as long so a large int cannot overflow. Example: 3 with BASIC gives 15,
                        // shown as Total: GH₵15.00; 1200 with PLUS gives 8400, which the locale's
                        // integer format may group as 8,400.
                        TextComponent.text(IdUtils.concatThree("Total: GH\u20b5", NumberFormat.getIntegerInstance().format((long) amount.intValue() * (ButtonComponent.areEqual((String) selectedPlan.getValue(), "BASIC") ? 5 : 7)), ".00"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.endGroup(false);
                    TextComponent.text("Unused paid time converts by plan price when switching. Reduce extra branches or devices before moving to the smaller plan. Renewals are manual; no automatic deductions.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(ThemeColors.localTypography)).smallBodyStyle, composer, 6, 0, 131070);
                    // Paying needs busyState false and a positive amount; the same rule controls
                    // the confirm button below.
                    boolean payEnabled = !(Boolean) busyState.getValue() && amount != null && amount.intValue() > 0;
                    // The pay handler captures the current amount and is rebuilt when it changes,
                    // so a click uses the amount from the last composition.
                    boolean payInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(cloudClient) | composer.changed(amount) | composer.changedInstance(ctx);
                    Object payAction = composer.rememberedValue();
                    if (payInputsChanged || payAction == colorScheme) {
                        PayLambda action = new PayLambda(cloudClient, amount, ctx, selectedPlan, coroutineScope, busyState, messageState, subscriptionState);
                        composer.updateRememberedValue(action);
                        payAction = action;
                    }
                    ButtonComponent.filledButton((ComposableFunctionValue) payAction, null, payEnabled, null, null, null, null, null, ButtonComponent.PAY_BUTTON_LABEL, composer, 805306368, 506);
                    boolean secondaryEnabled = !(Boolean) busyState.getValue();
                    boolean secondaryInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(cloudClient);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryInputsChanged || secondaryAction == colorScheme) {
                        CloudActionLambda action = new CloudActionLambda(cloudClient, messageState, coroutineScope, busyState, subscriptionState, 0);
                        composer.updateRememberedValue(action);
                        secondaryAction = action;
                    }
                    ButtonComponent.outlinedButton((ComposableFunctionValue) secondaryAction, null, secondaryEnabled, null, null, null, null, ButtonComponent.SECONDARY_ACTION_LABEL, composer, 805306368, 506);
                    boolean historyEnabled = !(Boolean) busyState.getValue();
                    boolean historyInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(cloudClient);
                    Object historyAction = composer.rememberedValue();
                    // In this kind, notice holds the List of PaymentRecord that the history
                    // handler and each record's handler receive.
                    ValueState payments = this.notice;
                    if (historyInputsChanged || historyAction == colorScheme) {
                        HistoryLambda action = new HistoryLambda(cloudClient, payments, coroutineScope, busyState, messageState, subscriptionState, 0);
                        composer.updateRememberedValue(action);
                        historyAction = action;
                    }
                    ButtonComponent.outlinedButton((ComposableFunctionValue) historyAction, null, historyEnabled, null, null, null, null, ButtonComponent.HISTORY_BUTTON_LABEL, composer, 805306368, 506);
                    composer.startReplaceGroup(1352563005);
                    // Each record shows a line such as "BASIC · 2 month(s) ·" followed by its
                    // status, then its detail in caption style, then an action button whose
                    // handler is rebuilt when the record changes.
                    for (PaymentRecord plan : (List<PaymentRecord>) payments.getValue()) {
                        String planName = plan.planName;
                        int months = plan.months;
                        String status = plan.status;
                        String updatedText = new StringBuilder(planName).append(" \u00b7 ").append(months).append(" month(s) \u00b7 ").append(status).toString();
                        CompositionKey typography = ThemeColors.localTypography;
                        TextComponent.text(updatedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(typography)).smallBodyStyle, composer, 0, 0, 131070);
                        TextComponent.text(plan.detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(typography)).captionStyle, composer, 0, 0, 131070);
                        boolean recordEnabled = !(Boolean) busyState.getValue();
                        boolean recordInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(cloudClient) | composer.changed(plan);
                        Object recordAction = composer.rememberedValue();
                        if (recordInputsChanged || recordAction == colorScheme) {
                            recordAction = new handleNumberInputChange(cloudClient, plan, messageState, payments, coroutineScope, busyState, subscriptionState);
                            composer.updateRememberedValue(recordAction);
                        }
                        ButtonComponent.textButton((ComposableFunctionValue) recordAction, null, recordEnabled, null, null, null, ButtonComponent.PAYMENT_ACTION_LABEL, composer, 805306368, 506);
                    }
                    composer.endGroup(false);
                    boolean confirmEnabled = !(Boolean) busyState.getValue() && amount != null && amount.intValue() > 0;
                    Object openDialog = composer.rememberedValue();
                    // The open and dismiss handlers capture only dialogState, so each is
                    // remembered once with no keys.
                    if (openDialog == colorScheme) {
                        openDialog = new NoopLambda(dialogState, 15);
                        composer.updateRememberedValue(openDialog);
                    }
                    ButtonComponent.textButton((ComposableFunctionValue) openDialog, null, confirmEnabled, null, null, null, ButtonComponent.CONFIRM_BUTTON_LABEL, composer, 805306374, 506);
                    // The dialog is composed only while dialogState holds true. Its confirm
                    // content is built from the cloud client, scope, plan, amount, context and the
                    // shared states.
                    if ((Boolean) dialogState.getValue()) {
                        composer.startReplaceGroup(1352582785);
                        Object dismissDialog = composer.rememberedValue();
                        if (dismissDialog == colorScheme) {
                            dismissDialog = new NoopLambda(dialogState, 17);
                            composer.updateRememberedValue(dismissDialog);
                        }
                        ComposableFunctionValue onDismiss = (ComposableFunctionValue) dismissDialog;
                        CalculatorScreen confirmContent = new CalculatorScreen(cloudClient, coroutineScope, dialogState, selectedPlan, busyState, messageState, subscriptionState, ctx, amount);
                        DialogComponent.alertDialog(onDismiss, CollectionUtils.composableLambda(-1992497579, confirmContent, composer), null, CollectionUtils.composableLambda(2127347415, new ActionLambda(dialogState, 17), composer), ButtonComponent.DIALOG_HEADER, ButtonComponent.DIALOG_BODY, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                    } else {
                        composer.startReplaceGroup(-1024697660);
                    }
                    composer.endGroup(false);
                    // Closes the group opened when hasMembership was true; the plan, amount,
                    // history and dialog groups inside it are already closed.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1352601614);
                    TextComponent.text("Ask your business owner to renew. Records, checks and backups remain available after membership expires.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The progress bar and message text sit outside the cloud-ready branch, so they are
            // drawn in every state of this screen.
            if ((Boolean) busyState.getValue()) {
                composer.startReplaceGroup(1352606254);
                ProgressComponent.linearProgress(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.startReplaceGroup(-1024697660);
            }
            composer.endGroup(false);
            // A blank message emits nothing but still opens and closes an empty group, so the
            // group structure matches on every pass.
            if (StringUtils.isBlank((String) messageState.getValue())) {
                composer.startReplaceGroup(-1024697660);
            } else {
                composer.startReplaceGroup(1352608939);
                TextComponent.text((String) messageState.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            composer.endGroup(false);
            // Closes the column node started near the top of this method.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
