package unnamed

/**
 * The actions MonitoringViewModel hands to launchAction. A grant gives the grantee read-only
 * monitoring: the view permissions for balances (dashboard), transactions and reports, checks
 * (reconciliation) and debtors (accounts), as the monitoring screen describes it.
 */
class AccessGrantCoroutine(
    private val viewModel: MonitoringViewModel,
    private val userId: String,
    private val displayName: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.addMonitoringRecord(userId, displayName, READ_ONLY_PERMISSIONS)
    }

    companion object {
        @JvmField
        val READ_ONLY_PERMISSIONS = listOf("VIEW_DASHBOARD", "VIEW_REPORTS", "VIEW_RECONCILIATION", "VIEW_ACCOUNTS")
    }
}

/** Revokes one monitoring grant (ActionDispatcher case 15, revokeAccess). */
class RevokeAccessCoroutine(
    private val viewModel: MonitoringViewModel,
    private val grantId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.saveMonitoringTime(grantId)
    }
}

/** Renames the business (ActionDispatcher case 14, updateShopName). */
class ShopNameCoroutine(
    private val viewModel: MonitoringViewModel,
    private val shopName: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.updateBusinessName(shopName)
    }
}
