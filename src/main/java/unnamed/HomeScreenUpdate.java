package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoMoComposeHelpers.HomeScreen: re-runs it with the same arguments.
 */
public final class HomeScreenUpdate implements Function2 {
    public final TransactionSummary dataStore;
    public final ActionSet billing;
    public final MonitoringUiState usageRules;
    public final MonitoringViewModel logDownload;
    public final ReportsUiState updateDownload;
    public final TransactionStore pendingReview;
    public final List navItems;
    public final Pager recordFocus;
    public final ReportViewModel editEntry;
    public final AppIdentity dashboardSummary;
    public final Repository monitoringRepository;
    public final AuthUiState sessionState;
    public final TransactionReviewViewModel pendingReconciliationStore;
    public final ThemeMode tabs;
    public final BrandMark viewStyle;
    public final long lastSyncTime;
    public final Function1 onProfile;
    public final Function1 onSignOut;
    public final Function1 onDraftReconciliation;
    public final int changed;

    public HomeScreenUpdate(TransactionSummary dataStore, ActionSet billing, MonitoringUiState usageRules, MonitoringViewModel logDownload, ReportsUiState updateDownload, TransactionStore pendingReview, List navItems, Pager recordFocus, ReportViewModel editEntry, AppIdentity dashboardSummary, Repository monitoringRepository, AuthUiState sessionState, TransactionReviewViewModel pendingReconciliationStore, ThemeMode tabs, BrandMark viewStyle, long lastSyncTime, Function1 onProfile, Function1 onSignOut, Function1 onDraftReconciliation, int changed) {
        this.dataStore = dataStore;
        this.billing = billing;
        this.usageRules = usageRules;
        this.logDownload = logDownload;
        this.updateDownload = updateDownload;
        this.pendingReview = pendingReview;
        this.navItems = navItems;
        this.recordFocus = recordFocus;
        this.editEntry = editEntry;
        this.dashboardSummary = dashboardSummary;
        this.monitoringRepository = monitoringRepository;
        this.sessionState = sessionState;
        this.pendingReconciliationStore = pendingReconciliationStore;
        this.tabs = tabs;
        this.viewStyle = viewStyle;
        this.lastSyncTime = lastSyncTime;
        this.onProfile = onProfile;
        this.onSignOut = onSignOut;
        this.onDraftReconciliation = onDraftReconciliation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MoMoComposeHelpers.HomeScreen(this.dataStore, this.billing, this.usageRules, this.logDownload, this.updateDownload, this.pendingReview, this.navItems, this.recordFocus, this.editEntry, this.dashboardSummary, this.monitoringRepository, this.sessionState, this.pendingReconciliationStore, this.tabs, this.viewStyle, this.lastSyncTime, this.onProfile, this.onSignOut, this.onDraftReconciliation, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
