package unnamed

/**
 * One check_debt_snapshots row (CheckDebtSnapshotEntity): a debt or adjustment counted in a check
 * snapshot, signed as it moves the account position.
 */
data class CheckDebtSnapshotEntity(
    @JvmField val id: Long,
    @JvmField val snapshotId: Long,
    @JvmField val sourceDebtorId: Long?,
    @JvmField val name: String,
    @JvmField val signedImpactMinor: Long,
    @JvmField val note: String,
    @JvmField val accountType: String,
    @JvmField val category: String,
)
