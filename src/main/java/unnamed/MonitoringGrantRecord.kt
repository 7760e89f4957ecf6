package unnamed

/**
 * One monitoring_grants row (MonitoringGrantEntity): monitoring access given to a grantee, its
 * comma-separated permissions, and when it was revoked (null while ACTIVE).
 */
data class MonitoringGrantRecord(
    @JvmField val id: Long,
    @JvmField val granteeUserId: String,
    @JvmField val displayName: String,
    @JvmField val permissionsCsv: String,
    @JvmField val createdAt: Long,
    @JvmField val revokedAt: Long?,
    @JvmField val status: String,
)
