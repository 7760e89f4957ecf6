package unnamed

suspend fun voidTransactionCoroutine(
    workflow: TransactionRecorder,
    transactionId: Long,
    voidReason: String,
    voidTime: Long,
) {
    val transaction = workflow.getTransaction(transactionId)
    if (!TransactionTransitions.isAllowed(transaction.status, "VOIDED")) {
        Checks.fail("Only a completed transaction can be voided.")
        return
    }
    // Passing statusUpdatedAt and syncId means a concurrent change updates zero rows, so no status
    // change is recorded.
    val changed = workflow.transactionRepository.updateStatusIfUnchanged(
        transactionId,
        "VOIDED",
        transaction.statusUpdatedAt,
        transaction.syncId,
        voidReason,
        voidTime,
    )
    if (changed > 0) workflow.publishStatusChanged(transaction, "VOIDED", voidTime, voidReason)
}
