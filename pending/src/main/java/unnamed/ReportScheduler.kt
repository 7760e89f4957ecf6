package unnamed

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits report results again on every change of the store's source. The variant selects the query.
 */
class ReportScheduler(
    private val viewModel: ReportViewModel,
    private val variant: Int
) {
    suspend fun run(collector: FlowCollector<Any?>, arg: Any?): Any {
        val store = viewModel.repository

        when (variant) {
            0 ->
                {
                // arg must be a Number of day millis. The window ends one calendar day after that
                // day's start, which also holds across daylight-saving shifts.
                val day = (arg as Number).toLong()
                val from = DayBoundaries.startOfDay(day)
                val to = Calendar.getInstance().apply { timeInMillis = from; add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.changes()
                val rt = FlowOps.map(changes, AuditLogRange(store, day, to, 0))
                return collector.emitAll(rt)
                }

            1 -> {
                // arg must be a ReportRange, or the cast throws ClassCastException.
                val range = arg as ReportRange
                // Truncates the timestamp to local midnight by zeroing hour, minute, second and
                // millisecond.
                val s = CalendarFields.setAndGetMillis(Calendar.getInstance().apply { timeInMillis = range.timestamp; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.changes()
                // The final argument is the total. For example, a quantity of 3 at amount 250
                // gives 750.
                val rt2 = FlowOps.map(changes, AuditLogQueryContinuation(store, s, e, range.businessId, range.branchId, range.type, range.amount, range.quantity * range.amount))
                return collector.emitAll(rt2)
            }

            2 -> {
                val range = arg as ReportRange
                val s = CalendarFields.setAndGetMillis(Calendar.getInstance().apply { timeInMillis = range.timestamp; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.changes()
                val rt2 = FlowOps.map(changes, AuditLogQuery(store, s, e, range.businessId, range.branchId, range.type, 0))
                return collector.emitAll(rt2)
            }

            else -> {
                val range = arg as ReportRange
                val s = CalendarFields.setAndGetMillis(Calendar.getInstance().apply { timeInMillis = range.timestamp; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
                val e = Calendar.getInstance().apply { timeInMillis = DayBoundaries.startOfDay(s); add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
                val changes = store.source.changes()
                // Same as variant 2 except for the final flag, 1 instead of 0.
                val rt2 = FlowOps.map(changes, AuditLogQuery(store, s, e, range.businessId, range.branchId, range.type, 1))
                return collector.emitAll(rt2)
            }
        }
    }
}
