package unnamed

/**
 * One debtors row (DebtorEntity), fields in column order: a debtor or creditor ledger account.
 * accountType is RECEIVABLE (debtor), PAYABLE (creditor), ADVANCE or LEGACY_ADJUSTMENT; isActive
 * false means archived. An id of 0 lets the database assign one on insert.
 */
data class LedgerAccount(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val note: String,
    @JvmField val isActive: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val publicId: String,
    @JvmField val businessId: String,
    @JvmField val branchId: String,
    @JvmField val accountType: String,
    @JvmField val category: String,
)
