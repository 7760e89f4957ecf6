package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.data.local.MoMoDatabase

/**
 * Who is signed in on this device and what they may do: the session's user from user_accounts,
 * and that user's permissions from the role defaults and the per-user overrides (Permissions).
 * Repositories call requirePermission/loadActiveAccount before they act; UserAccountManager
 * calls updatePermissions/resetPermissions and writes the audit entry after them.
 */
class PermissionManager(
    val database: MoMoDatabase,
    val sessionStore: AccountSessionPrefs,
) {
    val userDao = database.userDao()
    val permissionDao = database.permissionOverrideDao()

    /** The session's user, enabled or not; fails when nobody is signed in or the row is gone. */
    suspend fun currentUser(): UserAccount {
        val userId = requireNotNull(sessionStore.currentUserId) { "Sign in to continue." }
        return requireNotNull(userDao.findById(userId)) { "Sign in to continue." }
    }

    /** The keys this user holds: its role's defaults with its overrides applied. */
    @Suppress("UNCHECKED_CAST")
    suspend fun permissionsOf(user: UserAccount): Set<String> =
        Permissions.effectivePermissions(user.role, permissionDao.findForUser(user.id)) as Set<String>

    /**
     * The signed-in user, who must be enabled and, when a permission is named, hold it.
     */
    suspend fun loadActiveAccount(permission: String? = null): UserAccount {
        val user = currentUser()
        require(user.enabled) { "This account is disabled." }
        if (permission != null) {
            requirePermission(user, permission)
        }
        return user
    }

    /** The signed-in, enabled user, who must hold the permission. */
    suspend fun requirePermission(permission: String): UserAccount = loadActiveAccount(permission)

    /** Fails unless the user holds the permission. */
    suspend fun requirePermission(user: UserAccount, permission: String) {
        require(permission in permissionsOf(user)) { "You do not have permission for this action." }
    }

    /**
     * Gives the target exactly the listed keys: its overrides are replaced by one row per catalog
     * key, granted when listed. Only the Owner, with MANAGE_PERMISSIONS, may do this, and the
     * Owner's own permissions cannot be changed.
     */
    suspend fun updatePermissions(actor: UserAccount, target: UserAccount, permissions: Set<String>) {
        checkManage(actor, target)
        require(Permissions.ALL_KEYS.containsAll(permissions)) { "Unsupported permission." }
        val now = System.currentTimeMillis()
        val overrides = Permissions.ALL_KEYS.map { key ->
            PermissionOverride(now, target.id, key as String, actor.username, key in permissions)
        }
        // Existing overrides are removed before the full set is written again, in one transaction.
        database.withTransaction {
            permissionDao.clearPermissions(target.id)
            permissionDao.insertAll(overrides)
        }
    }

    /** Drops the target's overrides, so its role defaults apply again. */
    suspend fun resetPermissions(actor: UserAccount, target: UserAccount) {
        checkManage(actor, target)
        permissionDao.clearPermissions(target.id)
    }

    private suspend fun checkManage(actor: UserAccount, target: UserAccount) {
        require(actor.role == "OWNER") { "Only Owner accounts can manage users." }
        requirePermission(actor, "MANAGE_PERMISSIONS")
        require(target.role != "OWNER") { "The Owner account always has every permission." }
    }
}
