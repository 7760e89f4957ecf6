package unnamed

/**
 * One debt_movements row (DebtMovementEntity), fields in column order. impactMinor moves the
 * debtor's balance; accountCode/accountImpactMinor name the cash or wallet account the money went
 * through ("" and 0 when none); reversesMovementId links a REVERSAL to the movement it undoes.
 * An id of 0 lets the database assign one on insert.
 */
data class MovementRecord(
    @JvmField val id: Long,
    @JvmField val debtorId: Long,
    @JvmField val timestamp: Long,
    @JvmField val impactMinor: Long,
    @JvmField val type: String,
    @JvmField val note: String,
    @JvmField val syncId: String,
    @JvmField val businessId: String,
    @JvmField val branchId: String,
    @JvmField val deviceId: String,
    @JvmField val actorId: String,
    @JvmField val accountCode: String,
    @JvmField val accountImpactMinor: Long,
    @JvmField val reversesMovementId: Long?,
)
