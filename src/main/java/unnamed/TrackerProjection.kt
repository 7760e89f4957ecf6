package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A projection of the audit filter, so a query re-runs only when its own inputs change: kind 0
 * gives the selected day, any other kind the filter with its page reset (the unpaged list and
 * the count do not depend on the page).
 */
class TrackerProjection(private val source: Flow<ReportUiState>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { filter ->
            collector.emit(if (kind == 0) filter.selectedDay else filter.copy(page = 0))
        }
    }
}
