/*
 * Turns an optional session value into a flow of audit-log rows and forwards everything it emits
 * to the collector. With no session it emits one empty list. Otherwise it asks the DAO for rows in
 * the session's business and branch, filtered by time range, actor, action and a text pattern, and
 * paged by limit and offset.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AuditLogQueryContinuation(
    private val database: AuditLogStore,
    private val startMillis: Long,
    private val endMillis: Long,
    private val actorName: String,
    private val action: String,
    private val query: String,
    private val limit: Int,
    private val offset: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A non-null value that is not an AppIdentity throws ClassCastException here.
        val session = value as AppIdentity?
        // Without an active session there is nothing to list
        val flow: Flow<Any?> = if (session == null) {
            flowOf(emptyList<Any?>())
        } else {
            val dao = database.appDatabase.auditLogDao()
            // Wraps the trimmed, lower-cased query in percent signs as a contains pattern, so "
            // Shop " becomes "%shop%".
            val pattern = "%" + query.trim().lowercase(Locale.ROOT) + "%"
            dao.observeAuditLogs(
                session.businessId,
                session.branchId,
                startMillis,
                endMillis,
                actorName,
                action,
                pattern,
                limit,
                offset
            )
        }
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
