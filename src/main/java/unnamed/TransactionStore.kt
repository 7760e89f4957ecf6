package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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
        val allForDay = filter.map { Pair(it.rangeStart(), it.rangeEnd()) }.distinctUntilChanged()
            .flatMapLatest { rows(5000, 0, it.first, it.second, "ALL", "ALL", "%", "ALL", "") }
        val page = filter.flatMapLatest { query(it, it.pageSize, it.page * it.pageSize) }
        // The export ignores paging: the same filter with 5000 rows from offset 0.
        val exportRows = filter.map { it.copy(page = 0) }.distinctUntilChanged()
            .flatMapLatest { query(it, 5000, 0).map { result -> result.first } }
        val labels = combine(recorder.database.userDao().observeAll(), recorder.attemptSource.observeIdentity(), AuditLabelMap())
        // As ReportViewModel: the first commit's BatchSuspendLambda (kind 1) makes the state from the
        // filter, the range's rows, the page, the export rows and the count; TransitionCoroutine
        // (kind 3) puts the labels in.
        @Suppress("UNCHECKED_CAST")
        val batch = BatchSuspendLambda(1, null) as suspend (ReportQuery, List<*>, List<*>, List<*>, Int) -> ReportsUiState
        @Suppress("UNCHECKED_CAST")
        val withLabels = TransitionCoroutine(3, null, 3) as suspend (ReportsUiState, Map<*, *>) -> ReportsUiState
        val rows = combine(filter, allForDay, page.map { it.first }, exportRows, page.map { it.second }, batch)
        state = combine(rows, labels, withLabels).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), ReportsUiState(ReportQuery(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), 0, emptyMap<Any?, Any?>()))
    }

    private fun query(filter: ReportQuery, pageSize: Int, offset: Int): Flow<Pair<List<*>, Int>> {
        // Items needing attention are not limited to the selected time range.
        val from = if (filter.statusFilter == "ATTENTION") 0L else filter.rangeStart()
        val to = if (filter.statusFilter == "ATTENTION") Long.MAX_VALUE else filter.rangeEnd()
        return recorder.observeTransactions(pageSize, offset, from, to, filter.typeFilter, filter.statusFilter, filter.providerPattern(), filter.sourceFilter, filter.search)
            .map { val result = it as Pair<*, *>; Pair(result.first as List<*>, (result.second as Number).toInt()) }
    }

    private fun rows(pageSize: Int, offset: Int, start: Long, end: Long, type: String, status: String, provider: String, source: String, search: String): Flow<List<*>> =
        recorder.observeTransactions(pageSize, offset, start, end, type, status, provider, source, search).map { (it as Pair<*, *>).first as List<*> }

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
