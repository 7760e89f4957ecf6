/*
 * Maps a numeric screen kind to a tab switch. invoke picks a target screen type and passes it,
 * together with the tab states, context and permission set, to one of two helper calls. The kind
 * is fixed at construction, so each instance always navigates to the same tab.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
    /**
     * Fixed at construction; it chooses both the target screen and which helper is called.
     */
    public final int screenKind;
    /**
     * Passed unchanged to the helper for every target.
     */
    public final Set permissions;
    public final Context context;
    public final MutableState tabState;
    public final MutableState savedTabState;

    /**
     * The kind comes last in the constructor but is stored first, so callers must pass it as the
     * fifth argument.
     */
    public SettingsNavigationAction(
            Set set,
            Context context,
            MutableState tabState,
            MutableState savedTabState,
            int i)
    {
        this.screenKind = i;
        this.permissions = set;
        this.context = context;
        this.tabState = tabState;
        this.savedTabState = savedTabState;
    }

    @Override
    public final Object invoke() {
        int screenKind = this.screenKind;
        // Screen types used by more than one case are read once here; ussdSettings holds
        // TransactionSettings.
        ScreenType ussdSettings = ScreenType.TransactionSettings;
        ScreenType reconciliation = ScreenType.Reconciliation;
        ScreenType accounts = ScreenType.Accounts;
        MutableState savedTabState = this.savedTabState;
        MutableState tabState = this.tabState;
        Context context = this.context;
        Set permissions = this.permissions;
        // Several kinds share a target: 2, 9 and 11 all select Accounts, and 6 and 10 both select
        // TransactionSettings, each through selectTab.
        switch (screenKind) {
            case 0:
                // Kinds 0, 8 and the default use selectTabNow (selectTabAndSave). All other kinds use selectTab.
                MoMoComposeHelpers.selectTabNow(reconciliation, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 1:
                MoMoComposeHelpers.selectTab(ScreenType.Dashboard, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 2:
                MoMoComposeHelpers.selectTab(accounts, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 3:
                MoMoComposeHelpers.selectTab(ScreenType.Monitoring, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 4:
                MoMoComposeHelpers.selectTab(ScreenType.Audit, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 5:
                MoMoComposeHelpers.selectTab(ScreenType.Users, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 6:
                MoMoComposeHelpers.selectTab(ussdSettings, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 7:
                MoMoComposeHelpers.selectTab(ScreenType.AppData, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is the only selectTabNow path that targets Transactions rather than
                // Reconciliation.
                MoMoComposeHelpers.selectTabNow(ScreenType.Transactions, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 9:
                MoMoComposeHelpers.selectTab(accounts, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 10:
                MoMoComposeHelpers.selectTab(ussdSettings, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            case 11:
                MoMoComposeHelpers.selectTab(accounts, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
            // Any kind outside 0 to 11, negatives included, falls back to Reconciliation just as
            // kind 0 does.
            default:
                MoMoComposeHelpers.selectTabNow(reconciliation, tabState, savedTabState, context, permissions);
                return Unit.INSTANCE;
        }
    }
}
