package unnamed

/**
 * One monitoring_profiles row (MonitoringProfileEntity): the local shop profile, id 1, with its
 * shop name and WTM- monitoring number (the monitoringId column).
 */
data class ProfileRow(
    @JvmField val id: Long,
    @JvmField val shopName: String,
    @JvmField val waitUserNo: String,
    @JvmField val createdAtMs: Long,
    @JvmField val lastSyncAt: Long?,
)
