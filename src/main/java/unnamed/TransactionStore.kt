package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The transaction report's view model over the transaction recorder (TransactionRepositoryFactory
 * kind 1; ViewModelFactory's PayViewModel; FilterState in RouteContent). Like the audit trail's
 * ReportViewModel: the filter, every row of the range (for the filter choices), the rows of the
 * current page, every matching row (for export, up to 5000), how many rows match, and the
 * operators' display labels. ATTENTION ignores the dates (SaveTimedEntryContinuation).
 */
class TransactionStore(@JvmField val recorder: TransactionRecorder) : ViewModel() {
    /** The filter; ZoneDayUpdater writes its status and day-count changes here directly. */
    @JvmField
    val filter: MutableStateFlow<ReportQuery> = MutableStateFlow(ReportQuery())

    @JvmField
    val state: StateFlow<ReportsUiState>

    init {
        // The first commit's SaveTimedEntryContinuation runs the queries: case 0 every row of the
        // range, case 1 the filter's page, case 2 the export (5000 rows from offset 0, ignoring
        // paging). Items needing attention (ATTENTION) are not limited to the selected range.
        val allForDay = filter.map { Pair(it.rangeStart(), it.rangeEnd()) }.distinctUntilChanged()
            .transformLatest(SaveTimedEntryContinuation(this, 0)).map { it as List<*> }
        @Suppress("UNCHECKED_CAST")
        val page = filter.transformLatest(SaveTimedEntryContinuation(this, 1)).map { it as Pair<List<*>, Int> }
        val exportRows = filter.map { it.copy(page = 0) }.distinctUntilChanged()
            .transformLatest(SaveTimedEntryContinuation(this, 2)).map { (it as Pair<*, *>).first as List<*> }
        val labels = combine(recorder.database.userDao().observeAll(), recorder.attemptSource.observeIdentity(), AuditLabelMap())
        // As ReportViewModel: the first commit's BatchSuspendLambda (kind 1) makes the state from the
        // filter, the range's rows, the page, the export rows and the count; TransitionCoroutine
        // (kind 3) puts the labels in.
        @Suppress("UNCHECKED_CAST")
        val batch = BatchSuspendLambda(1, null) as suspend (ReportQuery, List<*>, List<*>, List<*>, Int) -> ReportsUiState
        @Suppress("UNCHECKED_CAST")
        val withLabels = TransitionCoroutine(3, null, 3) as suspend (ReportsUiState, Map<*, *>) -> ReportsUiState
        // One subscription to the page: its rows and its count come from the same query.
        val rows = combine(filter, allForDay, page, exportRows) { query, dayRows, pageResult, export ->
            batch(query, dayRows, pageResult.first, export, pageResult.second)
        }
        state = combine(rows, labels, withLabels).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), ReportsUiState(ReportQuery(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), 0, emptyMap<Any?, Any?>()))
    }

    /** The recorder under the name SaveTimedEntryContinuation reads it by. */
    val repository: TransactionRecorder get() = recorder

    companion object {
        /** SaveTimedEntryContinuation's search step: the recorder takes the search text as typed. */
        @JvmStatic
        fun formatSearch(search: String): String = search
    }

    /** Shows the day before the selected one. */
    fun previousDay() = setSelectedDay(ReportViewModel.noonAfterDays(-1, filter.value.selectedDay))

    /** Shows the day after the selected one. */
    fun nextDay() = setSelectedDay(ReportViewModel.noonAfterDays(1, filter.value.selectedDay))

    // Each setter replaces its field and goes back to page 0.
    fun setSelectedDay(day: Long) { filter.value = filter.value.copy(selectedDay = day, page = 0) }

    fun setTypeFilter(type: String) { filter.value = filter.value.copy(typeFilter = type, page = 0) }

    fun setProviderFilter(provider: String) { filter.value = filter.value.copy(providerFilter = provider, page = 0) }

    fun setSourceFilter(source: String) { filter.value = filter.value.copy(sourceFilter = source, page = 0) }

    fun setSearch(search: String) { filter.value = filter.value.copy(search = search, page = 0) }

    /**
     * ReportDispatchAction: the dashboard's "needs action" entry opens the report on the selected
     * day's records that need attention (ATTENTION_DAY, the choice the report allows everyone).
     */
    fun showNeedsAttention() { filter.value = filter.value.copy(statusFilter = "ATTENTION_DAY", page = 0) }

    /** Goes one page back; page 0 stays. */
    fun previousPage() {
        val current = filter.value
        if (current.page > 0) filter.value = current.copy(page = current.page - 1)
    }

    /** Goes one page on while rows remain after this page. */
    fun nextPage() {
        val current = filter.value
        if ((current.page + 1) * current.pageSize < state.value.totalResults) filter.value = current.copy(page = current.page + 1)
    }
}
