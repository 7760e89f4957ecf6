/*
 * Maps an incoming value to a repository flow and emits all of its values to the collector. Case 0
 * reads a start/end pair and observes the rows between them. Any other case reads a filter object,
 * widens the range for the ATTENTION status, formats its search text, and queries by category,
 * status, assignee and location. Case 1 pages by page and pageSize, case 2 takes the first 5000
 * rows at offset 0, and any remaining index uses the unpaged matching query.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.ReportQuery as ItemSource
import unnamed.TransactionStore as SelectionSync

class SaveTimedEntryContinuation(
    private val service: SelectionSync,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val range = value as Pair<*, *>
                // Both ends accept any Number, so Int or Double values also work; toLong truncates
                // a Double toward zero.
                val start = (range.first as Number).toLong()
                val end = (range.second as Number).toLong()
                val repository = service.repository
                collector.emitAll(repository.observeBetween(start, end))
            }
            else -> {
                val filter = value as ItemSource
                val start = filter.rangeStart()
                val status = filter.status
                val repository = service.repository
                // Items needing attention are not limited to the selected time range
                val from = if (status == "ATTENTION") 0L else start
                val to = if (status != "ATTENTION") filter.rangeEnd() else Long.MAX_VALUE
                val category = filter.category
                val search = SelectionSync.formatSearch(filter.searchText)
                val assignee = filter.assignee
                val location = filter.location
                // This inner when only ever sees caseIndex values other than 0.
                val flow = when (caseIndex) {
                    1 -> {
                        val pageSize = filter.pageSize
                        // The offset is page times pageSize, so page 2 with pageSize 25 skips 50
                        // rows.
                        repository.observeEntries(
                            from, to, category, status, search, assignee, location,
                            pageSize, filter.page * pageSize
                        )
                    }
                    2 -> repository.observeEntries(
                        from, to, category, status, search, assignee, location, 5000, 0
                    )
                    else -> repository.observeMatching(
                        from, to, category, status, search, assignee, location
                    )
                }
                collector.emitAll(flow)
            }
        }
    }
}
