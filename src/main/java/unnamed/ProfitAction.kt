package unnamed

/**
 * Sets the profit of one transaction and marks its profit as reviewed: "Profit reviewed." is
 * added to the verification note, which takes a confirmed cash-in with zero profit off the
 * attention list.
 */
class ProfitAction(
    private val recorder: TransactionRecorder,
    private val localId: Long,
    private val profitMinor: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val current = recorder.getTransaction(localId)
        recorder.transactionRepository.updateProfit(
            localId,
            profitMinor,
            TransactionRecorder.joinNonBlank(current.verificationNote, "Profit reviewed."),
            System.currentTimeMillis(),
        )
    }
}
