package unnamed

/**
 * A debt or adjustment to be stored with a check snapshot (a check_debt_snapshots row before it
 * has ids): its debtor, if any, name, signed amount in minor units, note, account type and
 * category.
 */
data class RecordItem(
    @JvmField val sourceDebtorId: Long?,
    @JvmField val name: String,
    @JvmField val amount: Long,
    @JvmField val note: String,
    @JvmField val accountType: String,
    @JvmField val category: String,
)
