package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Flow transform over the installation's identity: every audit row of the identity's business
 * and branch in [startMillis, endMillis), unfiltered and unpaged (a negative LIMIT is no limit
 * in SQLite); an empty list without an identity.
 */
class AuditLogRange(
    private val store: AuditLogStore,
    private val startMillis: Long,
    private val endMillis: Long,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val session = value as AppIdentity?
        if (session == null) {
            collector.emitAll(flowOf(emptyList<LedgerEvent>()))
        } else {
            collector.emitAll(
                store.appDatabase.auditLogDao().observeAuditLogs(
                    session.businessId, session.branchId, startMillis, endMillis, "ALL", "ALL", "%%", -1, 0
                )
            )
        }
    }
}
