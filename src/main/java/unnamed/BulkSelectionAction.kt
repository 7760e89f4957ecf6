/*
 * Applies one bulk decision to a list of selected transactions: settle every one, or void those
 * already confirmed and cancel the rest. It makes three passes over the same loaded list. The
 * first checks that every record shares the current attempt's branch and service. The second
 * checks every status transition, and only the third writes, so a rejection in an earlier pass
 * leaves no record changed.
 */
package unnamed

internal class BulkSelectionAction(
    private val transactionRecorder: TransactionRecorder,
    private val selectionIds: List<Long>,
    private val confirmAll: Boolean,
) {
    suspend operator fun invoke() {
        val currentAttempt = transactionRecorder.attemptSource.ensureLocalDevice()
        val visible = selectionIds.map { identifier -> transactionRecorder.getTransaction(identifier) }
        if (!visible.all { item -> item.branchId == currentAttempt.branchId && item.businessId == currentAttempt.businessId }) {
            throw IllegalStateException("Selection belongs to another branch.")
        }
        // Permission is requested only when a void can happen. For example, statuses CONFIRMED and
        // PENDING without confirmAll map to VOIDED and CANCELLED, which requires it.
        if (!confirmAll && (visible.isNotEmpty() && visible.any { item -> item.status == "CONFIRMED" })) {
            transactionRecorder.ussdRunner.requirePermission("VOID_TRANSACTIONS")
        }
        visible.forEach { item ->
            val target =
                when {
                    confirmAll -> "CONFIRMED"
                    item.status == "CONFIRMED" -> "VOIDED"
                    else -> "CANCELLED"
                }
            if (!TransactionTransitions.isAllowed(item.status, target)) {
                throw IllegalStateException("A selected record changed or cannot accept this action. Refresh the selection.")
            }
        }
        visible.forEach { item ->
            val extra = "User reviewed in a bulk selection."
            val note = TransactionRecorder.joinNonBlank(item.note, extra)
            when {
                confirmAll -> transactionRecorder.settleTransaction(item.id, item.reference, note)
                item.status == "CONFIRMED" -> transactionRecorder.voidTransaction(item.id, note)
                else -> transactionRecorder.cancelTransaction(item.id, note)
            }
        }
    }
}
