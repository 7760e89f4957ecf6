/*
 * Holds the report screen's filters in one MutableStateFlow and derives the shown report from it.
 * Each setter and navigation method replaces the whole ReportUiState, which re-runs the
 * transformLatest stages built on it; distinctUntilChanged stops a stage from re-running when only
 * a field outside its projection changed. The stages, the state and a label map built from users
 * and identity are combined into reportState, and statsFlow holds the count that nextPage checks.
 * A loader launched during construction runs in viewModelScope, which also hosts both stateIn
 * flows.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.Calendar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportViewModel extends ViewModel {
    public final AuditLogStore repository;
    public final MutableStateFlow<ReportUiState> cache;
    public final StateFlow reportState;
    public final StateFlow statsFlow;

    public ReportViewModel(AuditLogStore auditLogStore) {
        // Throws NullPointerException for a null store before any flow is built.
        auditLogStore.getClass();
        this.repository = auditLogStore;
        this.cache = StateFlowKt.MutableStateFlow(new ReportUiState());
        // transformLatest cancels a ReportScheduler step that is still running when a newer value
        // arrives, so only the latest filter's result is emitted.
        Flow transform = FlowKt.transformLatest(FlowKt.distinctUntilChanged(new TrackerProjection(this.cache, 0)), new ReportScheduler(this, 0));
        Flow transform2 = FlowKt.transformLatest(this.cache, new ReportScheduler(this, 1));
        Flow transform3 = FlowKt.transformLatest(FlowKt.distinctUntilChanged(new TrackerProjection(this.cache, 1)), new ReportScheduler(this, 2));
        // WhileSubscribed(5000, ...) keeps the upstream running for five seconds after the last
        // collector leaves; until a count arrives the value is 0, so nextPage does not advance.
        this.statsFlow = FlowKt.stateIn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(new TrackerProjection(this.cache, 2)), new ReportScheduler(this, 3)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        // The filter, the day's rows, the page, the export rows and the count make one Pager.
        BatchSuspendLambda batch = new BatchSuspendLambda(0, null);
        // combine hands the five latest values to batch in this array order, so reordering the
        // array changes what each batch parameter receives.
        Flow[] sources = {this.cache, transform, transform2, transform3, this.statsFlow};
        // TransitionCoroutine kind 0 (arity 3) puts the display labels in place of the Pager's map.
        // Until the combined flows emit, readers see the default Pager given here.
        this.reportState = FlowKt.stateIn(FlowKt.combine(FlowKt.combine(sources[0], sources[1], sources[2], sources[3], sources[4], batch), FlowKt.combine(auditLogStore.appDatabase.userDao().observeAll(), auditLogStore.source.observeIdentity(), new AuditLabelMap()), new TransitionCoroutine(3, null, 0)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new Pager());
        // Launched once per ViewModel and cancelled with viewModelScope when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoader(this));
    }

    /** Shows the day before the selected one (ComposableScreen / RouteContent "previousDay"). */
    public final void previousDay() {
        // noonAfterDays shifts by one calendar day and pins the time to noon; setSelectedDay then
        // resets the page to 0.
        setSelectedDay(noonAfterDays(-1, this.cache.getValue().selectedDay));
    }

    /** Shows the day after the selected one. */
    public final void nextDay() {
        setSelectedDay(noonAfterDays(1, this.cache.getValue().selectedDay));
    }

    // ActionDispatcher cases 16-19: each setter replaces its field and goes back to page 0.
    public final void setSelectedDay(long day) {
        ReportUiState current = this.cache.getValue();
        this.cache.setValue(new ReportUiState(day, current.entityFilter, current.actionFilter, current.search, 0));
    }

    public final void setEntityFilter(String entityFilter) {
        entityFilter.getClass();
        ReportUiState current = this.cache.getValue();
        this.cache.setValue(new ReportUiState(current.selectedDay, entityFilter, current.actionFilter, current.search, 0));
    }

    public final void setActionFilter(String actionFilter) {
        actionFilter.getClass();
        ReportUiState current = this.cache.getValue();
        this.cache.setValue(new ReportUiState(current.selectedDay, current.entityFilter, actionFilter, current.search, 0));
    }

    public final void setSearch(String search) {
        search.getClass();
        ReportUiState current = this.cache.getValue();
        this.cache.setValue(new ReportUiState(current.selectedDay, current.entityFilter, current.actionFilter, search, 0));
    }

    /** Goes one page back; page 0 stays. */
    public final void previousPage() {
        ReportUiState current = this.cache.getValue();
        // At page 0 the state is left as it is, so no new value reaches the flows.
        if (current.page > 0) {
            this.cache.setValue(new ReportUiState(current.selectedDay, current.entityFilter, current.actionFilter, current.search, current.page - 1));
        }
    }

    /** Goes one page on while rows remain after this page (statsFlow holds the matching count). */
    public final void nextPage() {
        ReportUiState current = this.cache.getValue();
        // Example: with a page size of 20 and a count of 45, page 1 moves on because 2*20=40<45,
        // while page 2 stays because 60<45 fails.
        if ((current.page + 1) * current.getPageSize() < ((Number) this.statsFlow.getValue()).intValue()) {
            this.cache.setValue(new ReportUiState(current.selectedDay, current.entityFilter, current.actionFilter, current.search, current.page + 1));
        }
    }

    /**
     * Works in the default time zone: moves j by i days of the year (Calendar field 6), then sets
     * hour of day to 12 and minute, second and millisecond to 0 (fields 11 to 14). Example: i=-1
     * on the first day of a year at 09:30 gives the last day of the year before at 12:00:00.000.
     */
    public static long noonAfterDays(int i, long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.add(6, i);
        calendar.set(11, 12);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }
}
