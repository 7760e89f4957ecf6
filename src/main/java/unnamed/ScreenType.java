package unnamed;

/**
 * The home screen's screens, in the order MoMoComposeHelpers.isTabAllowed and ComposableScreen
 * switch on: route (saved navigation key), title, whether it is a primary tab (no back handler)
 * and whether it shows in the bottom tab bar (the others select "More").
 */
public enum ScreenType {
    Dashboard("dashboard", "Dashboard", true, true),
    Transactions("transactions", "Transactions", true, true),
    Reconciliation("reconciliation", "Reconciliation", true, true),
    Reports("reports", "Reports", true, true),
    More("more", "More", true, true),
    Accounts("accounts", "Accounts & Debts", false, false),
    Monitoring("monitoring", "Monitoring", false, false),
    Audit("audit", "Audit trail", false, false),
    AppData("app_data", "App data", false, false),
    TransactionSettings("transaction_settings", "Transaction settings", false, false),
    Users("users", "Users", false, false);

    public static final Companion Companion = new Companion();

    public final String route;
    public final String title;
    public final boolean primaryTab;
    public final boolean visibleInTabs;

    ScreenType(String route, String title, boolean primaryTab, boolean visibleInTabs) {
        this.route = route;
        this.title = title;
        this.primaryTab = primaryTab;
        this.visibleInTabs = visibleInTabs;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
