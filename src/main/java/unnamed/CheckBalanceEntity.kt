package unnamed

/**
 * One check_balances row (CheckBalanceEntity): the amount of one account (check field) in a
 * check snapshot, with the field's label at the time of the check.
 */
data class CheckBalanceEntity(
    @JvmField val id: Long,
    @JvmField val snapshotId: Long,
    @JvmField val accountCode: String,
    @JvmField val amountMinor: Long,
    @JvmField val displayLabel: String,
)
