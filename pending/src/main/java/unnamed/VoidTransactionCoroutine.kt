package unnamed

suspend fun voidTransactionCoroutine(
    workflow: TransactionWorkflow,
    transactionId: Long,
    voidReason: String,
    voidTime: Long,
) {
    val transaction = workflow.getTransaction(transactionId)
    if (!TransactionStatus.canTransition(transaction.status, "VOIDED")) {
        Errors.fail("Only a completed transaction can be voided.")
        return
    }
    // Passing revision and lastSyncId means a concurrent change updates zero rows, so no status
    // change is recorded.
    val changed = workflow.transactionDao.updateStatus(
        transactionId,
        "VOIDED",
        transaction.revision,
        transaction.lastSyncId,
        voidReason,
        voidTime,
    )
    if (changed > 0) workflow.recordStatusChange(transaction, "VOIDED", voidTime, voidReason)
}
