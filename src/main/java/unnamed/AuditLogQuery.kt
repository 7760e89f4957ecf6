package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the audit log query flow for the selected item into [collector].
 * Variant 0 yields a list (empty without a selection), variant 1 a number (zero without a selection).
 */
class AuditLogQuery(
    private val store: AuditLogStore,
    private val startTime: Long,
    private val endTime: Long,
    private val accountId: String,
    private val userId: String,
    private val searchTerm: String,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    val item = value as AppIdentity?
    val flow: Flow<Any?>
    if (item == null) {
        flow = if (variant == 0) flowOf(emptyList<LedgerEvent>()) else flowOf(0)
    } else {
        val dao = store.appDatabase.auditLogDao()
        // Trimmed, lowercased and wrapped in %; e.g. "  Foo " becomes "%foo%".
        val termQuery = "%${searchTerm.trim().lowercase()}%"
        // The callable receives 1 for variant 0 and 0 for any other variant.
        flow = createFlow(
            dao.db,
            false,
            arrayOf("audit_logs"),
            AuditQueryCallable(item.businessId, item.branchId, startTime, endTime, accountId, userId, termQuery, if (variant == 0) 1 else 0)
        )
    }
    collector.emitAll(flow)
  }
}
