package unnamed

/**
 * The app_identity row (AppIdentityEntity, id 1): the business, branch, device and acting user
 * that this installation stamps on its records.
 */
data class AppIdentity(
    @JvmField val id: Long,
    @JvmField val businessId: String,
    @JvmField val branchId: String,
    @JvmField val deviceId: String,
    @JvmField val actorId: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
