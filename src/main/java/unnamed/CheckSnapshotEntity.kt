package unnamed

/**
 * One check_snapshots row (CheckSnapshotEntity): a balance check of a business day, its three
 * totals and the business, branch, device and actor that took it. cashOutCommissionMinor is read
 * by CheckSnapshotQuery only; schema version 9 has no such column, so it is never written and
 * reads as null.
 */
data class CheckSnapshotEntity(
    @JvmField val id: Long,
    @JvmField val businessDayId: Long,
    @JvmField val timestamp: Long,
    @JvmField val type: String,
    @JvmField val balanceSubtotalMinor: Long,
    @JvmField val debtAdjustmentMinor: Long,
    @JvmField val accountPositionMinor: Long,
    @JvmField val syncId: String,
    @JvmField val businessId: String,
    @JvmField val branchId: String,
    @JvmField val deviceId: String,
    @JvmField val actorId: String,
    @JvmField val cashOutCommissionMinor: Long? = null,
)
