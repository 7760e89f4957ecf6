package unnamed

/**
 * The transaction of CheckFieldManager.removeCheckField: saves a balance check with the
 * business/branch's current non-zero debtor balances as its debts, tagged "CHECK_SAVED".
 */
internal class SendImageToApiUseCase(
    private val manager: CheckFieldManager,
    private val wallets: WalletBalances,
    private val type: String,
    private val timestamp: Long,
) : suspend () -> Long {
    override suspend fun invoke(): Long {
        // The identity's two keys scope the debtor query.
        val identity = manager.remoteSource.ensureLocalDevice()
        val saved = manager.database.ledgerDao().getDebtorBalances(identity.businessId, identity.branchId)
            .filter { it.balanceMinor != 0L }.map {
                RecordItem(
                    it.id,
                    it.name,
                    it.balanceMinor,
                    it.note,
                    it.accountType,
                    it.category
                )
            }
        return manager.saveReconciliation(wallets, type, timestamp, saved, "CHECK_SAVED")
    }
}
