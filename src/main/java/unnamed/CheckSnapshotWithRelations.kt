package unnamed

/**
 * A check_snapshots row with its check_balances and check_debt_snapshots rows.
 */
data class CheckSnapshotWithRelations(
    @JvmField val snapshot: CheckSnapshotEntity,
    @JvmField val balances: List<CheckBalanceEntity>,
    @JvmField val debts: List<CheckDebtSnapshotEntity>,
)
