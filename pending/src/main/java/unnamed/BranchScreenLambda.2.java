package unnamed;

/*
 * The rest of BranchScreenLambda (see BranchScreenLambda.java), parked as in the first commit: kind 1,
 * its invoke case and its constructor. Nothing in the tree builds kind 1, and what it uses exists
 * nowhere: AccountKey, FieldBalanceStore, BalanceConfig, BalanceRequestAction (its coroutine, the
 * USSD field balance request), CoroutineLauncher.launch (= BuildersKt.launch), TaskScope
 * (= CoroutineScope), MutableValue (= MutableState). The field balance request itself is
 * CheckHelper.startBalanceRequest (FieldBalanceStore is likely CheckHelper, BalanceConfig
 * CheckDecision, AccountKey CheckHelper's identity).
 */
public final class BranchScreenLambda {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                Context appContext = (Context) this.context;
                AccountKey accountKey = (AccountKey) this.account;
                FieldBalanceStore balanceStore = (FieldBalanceStore) this.store;
                String nameText = (String) this.name;
                AccessibilityPrefs accessibilityPrefs = (AccessibilityPrefs) this.prefs;
                BalanceConfig config = (BalanceConfig) obj;
                // For kind 1, invoke's two arguments are a BalanceConfig and a Boolean, not a
                // composer and flags.
                boolean booleanValue = (Boolean) obj2;
                // Throws NullPointerException for a null config before any coroutine is launched.
                config.getClass();
                // The launch is not awaited: invoke returns at once, and the action reports back
                // through the shared states.
                CoroutineLauncher.launch(this.scope, null, new BalanceRequestAction(appContext, accountKey, balanceStore, nameText, config, booleanValue, this.screenState, this.formState, this.progressState, this.messageState, this.scope, accessibilityPrefs, this.dialogState, this.resultState, this.linkStatusState, this.deviceLinkState, null), 3);
            }
        }
    }

    /**
     * Builds kind 1. Here context, account, store, name and prefs hold the Context, AccountKey,
     * FieldBalanceStore, name text and AccessibilityPrefs.
     */
    public BranchScreenLambda(TaskScope scope, Context context, AccountKey account, FieldBalanceStore store, String name, MutableValue screenState, MutableValue formState, MutableValue progressState, MutableValue messageState, AccessibilityPrefs prefs, MutableValue dialogState, MutableValue resultState, MutableValue linkStatusState, MutableValue deviceLinkState) {
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.account = account;
        this.store = store;
        this.name = name;
        this.screenState = screenState;
        this.formState = formState;
        this.progressState = progressState;
        this.messageState = messageState;
        this.prefs = prefs;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.linkStatusState = linkStatusState;
        this.deviceLinkState = deviceLinkState;
    }
}
