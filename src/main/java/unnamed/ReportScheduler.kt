/*
 * Builds, per variant, an audit-log flow for one calendar day and pipes it into the collector.
 * Every branch turns the day into a window from its start to the start of the next day, listens to
 * the store's identity change stream, and uses transformLatest so each new emission cancels the
 * running query and starts it again. Variant 0 takes a bare day number; the others read the day
 * and filters from a ReportUiState. Variant 1 is paged; variant 2 and every other value pass the
 * same filters with a trailing 0 or 1.
 */
package unnamed

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReportScheduler(
    private val viewModel: ReportViewModel,
    private val variant: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        val store = viewModel.repository

        when (variant) {
            0 ->
                {
                // Any Number works here, such as an Int or a Long, because it is widened with
                // toLong.
                val day = (arg as Number).toLong()
                val from = DayBoundaries.startOfDay(day)
                // Adding a calendar day rather than a fixed 24 hours keeps the end at the next
                // midnight even on days that are 23 or 25 hours long.
                val to = Calendar.getInstance().apply { timeInMillis = from; add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.observeIdentity()
                val rt = changes.transformLatest(AuditLogRange(store, from, to, 0))
                return collector.emitAll(rt)
                }

            1 -> {
                // arg must be a ReportUiState, or the cast throws ClassCastException.
                val range = arg as ReportUiState
                val s = DayBoundaries.startOfDay(range.selectedDay)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.observeIdentity()
                // The last two arguments are the page size and the offset: page 2 with page size 50
                // gives offset 100.
                val rt2 = changes.transformLatest(AuditLogQueryContinuation(store, s, e, range.entityFilter, range.actionFilter, range.search, range.pageSize, range.page * range.pageSize))
                return collector.emitAll(rt2)
            }

            2 -> {
                val range = arg as ReportUiState
                val s = DayBoundaries.startOfDay(range.selectedDay)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.observeIdentity()
                val rt2 = changes.transformLatest(AuditLogQuery(store, s, e, range.entityFilter, range.actionFilter, range.search, 0))
                return collector.emitAll(rt2)
            }

            else -> {
                val range = arg as ReportUiState
                val s = DayBoundaries.startOfDay(range.selectedDay)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.observeIdentity()
                val rt2 = changes.transformLatest(AuditLogQuery(store, s, e, range.entityFilter, range.actionFilter, range.search, 1))
                return collector.emitAll(rt2)
            }
        }
    }
}
