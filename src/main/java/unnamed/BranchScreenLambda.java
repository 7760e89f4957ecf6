/*
 * Bundles two unrelated behaviours for a branch screen in one function object, chosen by which
 * constructor ran. Kind 0 is a composable body that lays out the Branches and New branch sections,
 * plus a Link this device section when a device link is known but not yet linked. Kind 1 is a
 * callback that takes a BalanceConfig and a flag and launches a BalanceRequestAction in scope.
 * (BalanceConfig = CheckDecision; kind 1 is built by the checks screen's per-field USSD
 * balance settings, SyncStatus.TransactionSettingsScreenHolder.)
 * Both kinds share the MutableValue states for the screen, so they act on the same state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BranchScreenLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the SyncContext constructor, 1 by the Context
     * constructor; invoke branches on it.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * context, account, store, name and prefs are typed Object because they hold different types
     * per kind. The casts in invoke must match what each constructor stores, or they throw
     * ClassCastException.
     */
    public final Object context;
    public final Object account;
    public final Object store;
    public final Object name;
    public final MutableState screenState;
    public final MutableState formState;
    public final MutableState progressState;
    public final MutableState messageState;
    public final Object prefs;
    public final MutableState dialogState;
    public final MutableState resultState;
    public final MutableState linkStatusState;
    public final MutableState deviceLinkState;

    /**
     * Builds kind 0. Here account, store, name and prefs hold MutableValue states and context
     * holds a SyncContext.
     */
    public BranchScreenLambda(CoroutineScope scope, ApiClient context, MutableState screenState, MutableState formState, MutableState progressState, MutableState messageState, MutableState dialogState, MutableState resultState, MutableState linkStatusState, MutableState deviceLinkState, MutableState account, MutableState store, MutableState name, MutableState prefs) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.screenState = screenState;
        this.formState = formState;
        this.progressState = progressState;
        this.messageState = messageState;
        this.dialogState = dialogState;
        this.resultState = resultState;
        this.linkStatusState = linkStatusState;
        this.deviceLinkState = deviceLinkState;
        this.account = account;
        this.store = store;
        this.name = name;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ApiClient syncContext = (ApiClient) this.context;
                MutableState accountState = (MutableState) this.account;
                MutableState storeState = (MutableState) this.store;
                MutableState nameState = (MutableState) this.name;
                MutableState prefsState = (MutableState) this.prefs;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the composer flags decide whether the composition may be
                // skipped; bit 0 forces execution.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, forceFlag)) {
                    BranchSections.section("Branches", ComposableLambdaKt.rememberComposableLambda(-240199240, true, new BranchesSection(this.scope, syncContext, this.screenState, this.formState, this.progressState, this.messageState, this.dialogState, this.resultState, this.linkStatusState, this.deviceLinkState, accountState), composer2, 54), composer2, 54);
                    BranchSections.section("New branch", ComposableLambdaKt.rememberComposableLambda(-1675707665, true, new NewBranchSection(syncContext, storeState, this.screenState, this.scope, this.formState, this.dialogState, this.resultState, this.linkStatusState), composer2, 54), composer2, 54);
                    // The link section appears only when deviceLinkState holds a DeviceLink and
                    // linkStatusState reports not linked; linkStatusState must never hold null, or
                    // the cast and field read fail.
                    if ((DeviceLink) this.deviceLinkState.getValue() != null && !((LinkStatusInfo) this.linkStatusState.getValue()).linked) {
                        // The two branches open replace groups with different keys, so switching
                        // between showing and hiding the link section replaces the group instead
                        // of reusing its slots.
                        composer2.startReplaceGroup(1206177690);
                        BranchSections.section("Link this device", ComposableLambdaKt.rememberComposableLambda(806089491, true, new LinkDeviceSection(syncContext, this.scope, this.deviceLinkState, nameState, this.screenState, this.formState, prefsState, this.dialogState, this.resultState, this.linkStatusState), composer2, 54), composer2, 54);
                    } else {
                        composer2.startReplaceGroup(-1274586920);
                    }
                    // Closes whichever replace group was opened just above.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Context appContext = (Context) this.context;
                FieldBalanceIdentity accountKey = (FieldBalanceIdentity) this.account;
                CheckHelper balanceStore = (CheckHelper) this.store;
                String nameText = (String) this.name;
                AccessibilityPrefs accessibilityPrefs = (AccessibilityPrefs) this.prefs;
                CheckDecision config = (CheckDecision) obj;
                // For kind 1, invoke's two arguments are a BalanceConfig and a Boolean, not a
                // composer and flags.
                boolean booleanValue = (Boolean) obj2;
                // Throws NullPointerException for a null config before any coroutine is launched.
                config.getClass();
                // The launch is not awaited: invoke returns at once, and the action reports back
                // through the shared states.
                CoroutineLauncher.launch(this.scope, null, new BalanceRequestAction(appContext, accountKey, balanceStore, nameText, config, booleanValue, this.screenState, this.formState, this.progressState, this.messageState, this.scope, accessibilityPrefs, this.dialogState, this.resultState, this.linkStatusState, this.deviceLinkState, null), 3);
                return result;
            }
        }
    }

    /**
     * Builds kind 1. Here context, account, store, name and prefs hold the Context, AccountKey,
     * FieldBalanceStore, name text and AccessibilityPrefs.
     */
    public BranchScreenLambda(CoroutineScope scope, Context context, FieldBalanceIdentity account, CheckHelper store, String name, MutableState screenState, MutableState formState, MutableState progressState, MutableState messageState, AccessibilityPrefs prefs, MutableState dialogState, MutableState resultState, MutableState linkStatusState, MutableState deviceLinkState) {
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
