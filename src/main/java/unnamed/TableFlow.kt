package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of MonitoringViewModel's table flows (kind 1: the monitoring_profiles row, kind 0: the
 * monitoring_grants list), handing on every result of the observed query.
 */
class TableFlow(private val rows: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        rows.collect(collector)
    }
}
