package unnamed

/**
 * One business_days row (BusinessDayEntity): a business/branch's day, keyed by dateKey.
 */
data class BusinessDay(
    @JvmField val id: Long = 0,
    @JvmField val dateKey: String,
    @JvmField val openedAt: Long?,
    @JvmField val closedAt: Long?,
    @JvmField val createdAt: Long,
    @JvmField val businessId: String = "LOCAL_BUSINESS",
    @JvmField val branchId: String = "LOCAL_BRANCH",
)
