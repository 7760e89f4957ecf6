package unnamed

/**
 * One network_evidence_bindings row: the carrier's transaction id [externalTransactionId] that
 * already resolved to transaction [transactionId] for this business, branch and provider account
 * ([providerCode]), so a repeated notification finds the same attempt.
 */
data class CarrierRecord(
    @JvmField val transactionId: Long,
    @JvmField val businessId: String,
    @JvmField val branchId: String,
    @JvmField val providerCode: String,
    @JvmField val externalTransactionId: String,
)
