package unnamed

/**
 * One audit_logs row (AuditLogEntity): what was done to which entity, by which device and actor.
 */
data class LedgerEvent(
    @JvmField val id: Long = 0,
    @JvmField val timestamp: Long,
    @JvmField val action: String,
    @JvmField val entityType: String,
    @JvmField val entityId: Long?,
    @JvmField val details: String,
    @JvmField val eventId: String = "",
    @JvmField val businessId: String = "LOCAL_BUSINESS",
    @JvmField val branchId: String = "LOCAL_BRANCH",
    @JvmField val deviceId: String = "LOCAL_DEVICE",
    @JvmField val actorId: String = "LOCAL_ACTOR",
    @JvmField val reason: String = "",
)
