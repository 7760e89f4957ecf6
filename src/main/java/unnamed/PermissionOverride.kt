package unnamed

/**
 * One user_permission_overrides row (UserPermissionOverrideEntity): grants or denies one
 * permission key to one user, with who changed it and when. Constructor order as the first
 * commit's readers build it: updatedAt first, granted last.
 */
data class PermissionOverride(
    @JvmField val updatedAt: Long,
    @JvmField val userId: String,
    @JvmField val key: String,
    @JvmField val updatedBy: String,
    @JvmField val granted: Boolean,
)
