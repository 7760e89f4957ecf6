package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one page of the transaction list on every reload signal: the signed-in user must be
 * active, the query is scoped to this installation's business and branch, and the page is
 * emitted as (records, total count over the same filters), again after every write to the
 * transactions table (a status change, a new record, a synced one), so the list follows the
 * records. Signed out, the page is empty: the screens collect it before anyone signs in.
 */
class TransactionPageLoad(
    private val recorder: TransactionRecorder,
    private val start: Long,
    private val end: Long,
    private val type: String,
    private val status: String,
    private val providerAccountCode: String,
    private val source: String,
    private val search: String,
    private val pageSize: Int,
    private val offset: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, signal: Any?) {
        if (recorder.ussdRunner.sessionStore.currentUserId == null) {
            collector.emit(Pair(emptyList<Any?>(), 0))
            return
        }
        recorder.ussdRunner.loadActiveAccount()
        val identity = recorder.attemptSource.ensureLocalDevice()
        // No actor filter: the list shows every actor's records of this business and branch.
        val selection = Triple(identity.businessId, identity.branchId, "")
        recorder.database.invalidationTracker.createFlow("transactions").collect {
            val rows = recorder.transactionRepository.query(
                recorder.buildTransactionQuery(selection, start, end, type, status, providerAccountCode, source, search, pageSize, offset)
            )
            val total = recorder.transactionRepository.count(
                recorder.buildTransactionQuery(selection, start, end, type, status, providerAccountCode, source, search, null, 0)
            )
            collector.emit(Pair(rows.map { TransactionRecorder.toTransactionModel(it) }, total))
        }
    }
}
