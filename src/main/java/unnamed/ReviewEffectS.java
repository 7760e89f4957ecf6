package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * HomeScreen's scaffold content: receives the scaffold's inner padding and shows the screen of the
 * current tab through RouteContent (the screen router), built from the captured state, view models
 * and callbacks. Each screen keeps its saveable state under its route in the remembered holder
 * (viewZoom), so switching tabs and back restores it.
 */
public final class ReviewEffectS implements Function3 {
    public final SaveableStateHolder viewZoom;
    public final ScreenType shown;
    public final BrandMark viewStyle;
    public final TransactionSummary dataStore;
    public final List navItems;
    public final Set permissions;
    public final Context context;
    public final MutableState route;
    public final MutableState previousRoute;
    public final TransactionStore pendingReview;
    public final AuthUiState sessionState;
    public final AppIdentity dashboardSummary;
    public final Repository monitoringRepository;
    public final MutableState detailState;
    public final MutableState filterState;
    public final ActionSet billing;
    public final ReportsUiState updateDownload;
    public final long lastSyncTime;
    public final Function1 onProfile;
    public final ThemeMode tabs;
    public final Function1 onSignOut;
    public final Function1 onDraftReconciliation;
    public final TransactionReviewViewModel pendingReconciliationStore;
    public final MonitoringUiState usageRules;
    public final MonitoringViewModel logDownload;
    public final Pager recordFocus;
    public final ReportViewModel editEntry;
    public final MutableState refreshing;
    public final MutableState pendingAction;

    public ReviewEffectS(SaveableStateHolder viewZoom, ScreenType shown, BrandMark viewStyle, TransactionSummary dataStore,
            List navItems, Set permissions, Context context, MutableState route, MutableState previousRoute,
            TransactionStore pendingReview, AuthUiState sessionState, AppIdentity dashboardSummary,
            Repository monitoringRepository, MutableState detailState, MutableState filterState, ActionSet billing,
            ReportsUiState updateDownload, long lastSyncTime, Function1 onProfile, ThemeMode tabs, Function1 onSignOut,
            Function1 onDraftReconciliation, TransactionReviewViewModel pendingReconciliationStore,
            MonitoringUiState usageRules, MonitoringViewModel logDownload, Pager recordFocus, ReportViewModel editEntry,
            MutableState refreshing, MutableState pendingAction) {
        this.viewZoom = viewZoom;
        this.shown = shown;
        this.viewStyle = viewStyle;
        this.dataStore = dataStore;
        this.navItems = navItems;
        this.permissions = permissions;
        this.context = context;
        this.route = route;
        this.previousRoute = previousRoute;
        this.pendingReview = pendingReview;
        this.sessionState = sessionState;
        this.dashboardSummary = dashboardSummary;
        this.monitoringRepository = monitoringRepository;
        this.detailState = detailState;
        this.filterState = filterState;
        this.billing = billing;
        this.updateDownload = updateDownload;
        this.lastSyncTime = lastSyncTime;
        this.onProfile = onProfile;
        this.tabs = tabs;
        this.onSignOut = onSignOut;
        this.onDraftReconciliation = onDraftReconciliation;
        this.pendingReconciliationStore = pendingReconciliationStore;
        this.usageRules = usageRules;
        this.logDownload = logDownload;
        this.recordFocus = recordFocus;
        this.editEntry = editEntry;
        this.refreshing = refreshing;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            RouteContent content = new RouteContent(this.shown, padding, this.viewStyle, this.dataStore, this.navItems,
                    this.permissions, this.context, this.route, this.previousRoute, this.pendingReview, this.sessionState,
                    this.monitoringRepository, this.billing, this.updateDownload, this.lastSyncTime, this.onProfile,
                    this.tabs, this.onSignOut, this.onDraftReconciliation, this.pendingReconciliationStore,
                    this.usageRules, this.logDownload, this.recordFocus, this.editEntry, this.dashboardSummary,
                    this.pendingAction);
            this.viewZoom.SaveableStateProvider(this.shown.route,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1608520191, true, content, composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
