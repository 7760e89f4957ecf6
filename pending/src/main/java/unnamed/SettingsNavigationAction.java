package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Tab-switch action. screenKind picks the tab, and several kinds lead to the same tab.
 */
public final class SettingsNavigationAction implements ComposableFunctionValue {
    public final int screenKind;
    public final Set permissions;
    public final Context context;
    public final StateHolder tabState;
    public final StateHolder savedTabState;

    public SettingsNavigationAction(
            Set set,
            Context context,
            StateHolder tabState,
            StateHolder savedTabState,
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
        // Tabs used more than once are read into locals: Accounts for kinds 2, 9 and 11,
        // UssdSettings for 6 and 10, and Reconciliation for 0 and any unknown kind.
        int screenKind = this.screenKind;
        ShellTab ussdSettings = ShellTab.UssdSettings;
        ShellTab reconciliation = ShellTab.Reconciliation;
        ShellTab accounts = ShellTab.Accounts;
        StateHolder savedTabState = this.savedTabState;
        StateHolder tabState = this.tabState;
        Context context = this.context;
        Set permissions = this.permissions;
        switch (screenKind) {
            case 0:
                // Kinds 0, 8 and the default use selectTabAndSave. All other kinds use selectTab.
                ComposeHelpers2.selectTabAndSave(reconciliation, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 1:
                ComposeHelpers2.selectTab(ShellTab.Dashboard, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 2:
                ComposeHelpers2.selectTab(accounts, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 3:
                ComposeHelpers2.selectTab(ShellTab.Monitoring, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 4:
                ComposeHelpers2.selectTab(ShellTab.Audit, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 5:
                ComposeHelpers2.selectTab(ShellTab.Users, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 6:
                ComposeHelpers2.selectTab(ussdSettings, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 7:
                ComposeHelpers2.selectTab(ShellTab.AppData, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 8:
                ComposeHelpers2.selectTabAndSave(ShellTab.Transactions, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 9:
                ComposeHelpers2.selectTab(accounts, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 10:
                ComposeHelpers2.selectTab(ussdSettings, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            case 11:
                ComposeHelpers2.selectTab(accounts, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
            // Any kind outside 0 to 11 falls back to Reconciliation.
            default:
                ComposeHelpers2.selectTabAndSave(reconciliation, tabState, savedTabState, context, permissions);
                return UnitValue.INSTANCE;
        }
    }
}
