/*
 * Manages local user accounts: owner creation, sign-in with a timed lockout, session restore and
 * lock, and owner-run changes to other users. Sign-in paths read a block time from sessionStore
 * prefs, verify the password on Dispatchers.Default, clear the failure keys on success, then store
 * the user's id and username and set them as the actor on identityRepository. Sign-out, session
 * lock and failed restores clear the session and set the actor back to LOCAL_ACTOR. Management
 * methods start with requireCurrentUser, then check role and permission, write through userDao and
 * finish with recordAudit.
 */
package unnamed

import com.ixratec.momo.data.local.MoMoDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.text.Normalizer
import java.util.UUID
import java.util.regex.Pattern

class UserAccountManager(
    val database: MoMoDatabase,
    val identityRepository: DeviceIdentityRepository,
    val sessionStore: AccountSessionPrefs,
    val permissionChecker: PermissionManager
) {
    /**
     * Both DAOs are taken once from the database when the manager is built, and every method
     * shares them.
     */
    val userDao = database.userDao()
    val auditLogDao = database.auditLogDao()

    suspend fun createOwner(
        displayName: String,
        username: String,
        password: String,
        minLength: Int
    ): UserAccount {
        // Only one owner can ever be created this way, so a second call fails here before anything
        // is hashed or stored.
        require(userDao.countOwners() == 0) { "The owner account has already been created." }

        // minLength sets the smallest allowed normalized username length. signInLocalOwner passes
        // 1, so a one-character username is accepted there.
        validateNewAccount(minLength, displayName, username, password)

        val now = System.currentTimeMillis()
        // The trimmed text is kept as the displayed username, and the normalized form becomes
        // usernameKey, which signIn and the uniqueness checks look up.
        val cleanUsername = username.trim()
        val normalizedUsername = normalizeUsername(username)

        // Hashing runs on Dispatchers.Default so this CPU-bound work does not run on the caller's
        // dispatcher.
        val secret = withContext(Dispatchers.Default) { hashPassword(password) }

        val user = UserAccount(
            id = "user-${UUID.randomUUID()}",
            username = cleanUsername,
            usernameKey = normalizedUsername,
            displayName = displayName.trim(),
            passwordHash = secret.hash,
            passwordSalt = secret.salt,
            passwordAlgorithm = secret.algorithm,
            role = "OWNER",
            createdAtMillis = now,
            updatedAtMillis = now,
            lastLoginAtMillis = now
        )

        // The session and actor are only set after the insert returns, so a failed insert leaves
        // the signed-out state untouched.
        database.withTransaction {
            userDao.insert(user)
        }
        sessionStore.setUsername(user.username)
        sessionStore.setUserId(user.id)
        identityRepository.setActor(user.id)

        recordAudit("USER_OWNER_CREATED", user.id, "username=${user.username}; role=${user.role}")

        return user
    }

    suspend fun signIn(identifier: String, password: String): UserAccount {
        val usernameKey = normalizeUsername(identifier)
        require(!usernameKey.isBlank() && !password.isBlank()) { "Enter your username and password." }

        // A stored block time later than now rejects the attempt before any lookup. For example,
        // 1,500 ms left gives (1500 + 999) / 1000 = 2 seconds in the message, because the division
        // rounds up.
        val blockedUntil = sessionStore.prefs.getLong("login_blocked_until", 0L)
        val remainingBlockMillis = blockedUntil - System.currentTimeMillis()

        require(!(remainingBlockMillis > 0L)) {
            val remainingSeconds = (remainingBlockMillis + 999L) / 1000L
            "Too many failed sign-in attempts. Try again in ${if (remainingSeconds < 1L) 1L else remainingSeconds} seconds."
        }

        // An unknown username and a wrong password both record a failure and end with
        // lockoutMessage. The message is read after the failure is recorded, so it reports a block
        // if recording the failure has just set one.
        val user = userDao.findByUsername(usernameKey)
        if (user == null) {
            sessionStore.recordFailedSignIn()
            error(lockoutMessage())
        }
        // The disabled check comes before password verification, so a disabled account fails
        // without counting a failed attempt.
        require(user.enabled) { "This account is disabled. Ask an administrator for access." }

        val passwordMatches = withContext(Dispatchers.Default) { verifyPassword(password, user) }
        if (!passwordMatches) {
            sessionStore.recordFailedSignIn()
            error(lockoutMessage())
        }

        // On success the three failure-tracking keys are removed, which resets both the failure
        // count window and any block.
        sessionStore.prefs.edit()
            .remove("failed_logins")
            .remove("failure_window_started")
            .remove("login_blocked_until")
            .apply()

        val signedInAt = System.currentTimeMillis()

        userDao.markSignedIn(user.id, signedInAt)

        sessionStore.setUsername(user.username)
        sessionStore.setUserId(user.id)
        identityRepository.setActor(user.id)

        recordAudit("USER_LOGIN", user.id, "username=${user.username}")

        // The row is read again so the returned account carries the sign-in time just written by
        // markSignedIn. If the row has vanished, requireNotNull throws.
        return requireNotNull(userDao.findById(user.id))
    }

    suspend fun lockSession(user: UserAccount?, reason: String) {
        // The audit is written before the session is cleared, while the session still names the
        // user. The reason is cut to at most 80 characters.
        user?.let {
            recordAudit(
                action = "USER_SESSION_LOCKED",
                userId = it.id,
                detail = "username=${it.username}; reason=${reason.take(80)}"
            )
        }
        sessionStore.clear()
        identityRepository.setActor("LOCAL_ACTOR")
    }

    /**
     * Shared by both sign-in paths. When a block is still running it gives the rounded-up seconds
     * left, and otherwise the generic credentials message.
     */
    fun lockoutMessage(): String {
        val blockedUntil = sessionStore.prefs.getLong("login_blocked_until", 0L)
        val remainingBlockMillis = blockedUntil - System.currentTimeMillis()
        if (remainingBlockMillis > 0L) {
            val remainingSeconds = (remainingBlockMillis + 999L) / 1000L
            return "Too many failed sign-in attempts. Try again in ${if (remainingSeconds < 1L) 1L else remainingSeconds} seconds."
        }
        return "Incorrect username or password."
    }

    suspend fun signInLocalOwner(request: LinkedAccount, password: String): UserAccount {
        // The first local sign-in creates the owner. A blank display name becomes "Business
        // Owner", and the username comes from the display name's first word. For example, "Café
        // Bar" becomes "café", then NFD splits é into e plus an accent mark, and the filter drops
        // the mark, giving "cafe". A blank display name gives "owner". This branch does not check
        // the lockout.
        if (userDao.countOwners() == 0) {
            return createOwner(
                displayName = request.displayName.ifBlank { "Business Owner" },
                username = request.displayName.trim().split("\\s+".toRegex()).firstOrNull().orEmpty()
                    .lowercase()
                    .replace('ɛ', 'e')
                    .replace('ɔ', 'o')
                    .replace('ŋ', 'n')
                    .replace('ʋ', 'v').replace('ɖ', 'd')
                    .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
                    .filter { character -> character in 'a'..'z' || character in '0'..'9' || character in "._-" }
                    .take(32)
                    .ifBlank { "owner" },
                password = password,
                minLength = 1
            )
        }

        // Takes the first emitted list of all users as a snapshot, then keeps only enabled owners.
        val owners = userDao.observeAll().first()
            .filter { it.role == "OWNER" && it.enabled }
        // With a requested id, exactly one enabled owner must match it; otherwise there must be exactly one owner
        val owner = if (request.userId != null) {
            owners.singleOrNull { it.id == request.userId }
        } else {
            owners.singleOrNull()
        }
        // Fails when no owner matches or when more than one does, because singleOrNull returns
        // null in both cases.
        requireNotNull(owner) { "Use your local owner username to sign in on this device." }

        val blockedUntil = sessionStore.prefs.getLong("login_blocked_until", 0L)
        // The lockout check comes after the owner is resolved but before the password is hashed,
        // so a blocked device gets no verification attempt.
        require(!(blockedUntil - System.currentTimeMillis() > 0L)) { lockoutMessage() }

        val passwordMatches = withContext(Dispatchers.Default) { verifyPassword(password, owner) }
        if (!passwordMatches) {
            sessionStore.recordFailedSignIn()
            error(lockoutMessage())
        }

        sessionStore.prefs.edit()
            .remove("failed_logins")
            .remove("failure_window_started")
            .remove("login_blocked_until")
            .apply()
        sessionStore.setUserId(owner.id)
        sessionStore.setUsername(owner.username)
        identityRepository.setActor(owner.id)
        val signedInAt = System.currentTimeMillis()
        userDao.markSignedIn(owner.id, signedInAt)
        // This returns the owner read before markSignedIn, so its last-login time is from before
        // this sign-in. Unlike signIn, this path writes no audit entry.
        return owner
    }

    suspend fun signOut(user: UserAccount?) {
        if (user != null) {
            // The audit comes before clear so it is written while the session still belongs to the
            // user. A null user just clears the session.
            recordAudit("USER_LOGOUT", user.id, "username=${user.username}")
        }
        sessionStore.clear()
        identityRepository.setActor("LOCAL_ACTOR")
    }

    /**
     * Sets a new password for an account that is flagged for a required change.
     * As a self-reset, this also clears the mustChangePassword flag.
     */
    suspend fun requirePasswordChange(user: UserAccount, newPassword: String) {
        require(user.mustChangePassword) {
            "This account does not require a password change."
        }
        // The user acts on itself here, so resetPassword treats this as a self-reset. It still
        // applies requireCurrentUser and the 8-character rule.
        resetPassword(
            actor    = user,
            userId   = user.id,
            newPassword = newPassword
        )
        recordAudit(
            action   = "USER_REQUIRED_PASSWORD_CHANGED",
            userId   = user.id,
            detail   = "username=${user.username}"
        )
    }

    suspend fun createUser(
        actor: UserAccount,
        displayName: String,
        identifier: String,
        password: String,
        role: String
    ): UserAccount {
        // The role and permission checks use the fresh record from requireCurrentUser, not the
        // passed actor object.
        val currentActor = requireCurrentUser(actor)

        require(currentActor.role == "OWNER") { "Only Owner accounts can manage users." }
        permissionChecker.requirePermission(currentActor, "MANAGE_USERS")

        require(role in RoleRegistry.ROLES) { "Choose a valid role." }
        require(currentActor.role != "ADMIN" || role == "STAFF") {
            "Administrators can create Staff accounts only."
        }
        // Taken together with the checks above, only an owner can create accounts, and only with a
        // registered role other than OWNER.
        require(role != "OWNER") { "Only the original Owner account can have the Owner role." }

        // Here the normalized username must have at least 3 characters.
        validateNewAccount(minPasswordLength = 3, displayName, identifier, password)

        val username = normalizeUsername(identifier)
        // Uniqueness is checked on the normalized key, so two identifiers that normalize the same
        // way collide.
        require(userDao.findByUsername(username) == null) { "That username is already in use." }

        val now = System.currentTimeMillis()
        val secret = withContext(Dispatchers.Default) { hashPassword(password) }

        val user = UserAccount(
            id = "user-${UUID.randomUUID()}",
            username = identifier.trim(),
            usernameKey = username,
            displayName = displayName.trim(),
            passwordHash = secret.hash,
            passwordSalt = secret.salt,
            passwordAlgorithm = secret.algorithm,
            role = role,
            createdAtMillis = now,
            updatedAtMillis = now,
            lastLoginAtMillis = null
        )

        userDao.insert(user)
        recordAudit("USER_CREATED", user.id, "username=${user.username}; role=${user.role}")
        return user
    }

    suspend fun resetPassword(actor: UserAccount, userId: String, newPassword: String) {
        val currentActor = requireCurrentUser(actor)

        // The 8-character minimum matches validateNewAccount, so a reset cannot set a weaker
        // password than account creation allows.
        require(!newPassword.isBlank() && newPassword.length >= 8) {
            "Password must be at least 8 characters."
        }

        val targetUser = userDao.findById(userId)
        require(targetUser != null) { "User account not found." }

        // Any enabled current user may change their own password. Resetting someone else's needs
        // the OWNER role and the MANAGE_USERS permission.
        val isSelfReset = currentActor.id == userId
        require(isSelfReset || currentActor.role == "OWNER") {
            "Only Owner accounts can reset another user's password."
        }

        if (!isSelfReset) {
            permissionChecker.requirePermission(currentActor, "MANAGE_USERS")
        }
        require(isSelfReset || currentActor.role != "ADMIN" || targetUser.role == "STAFF") {
            "Administrators can reset Staff passwords only."
        }

        // The work factor of 210,000 iterations is stored with the new hash, alongside its salt
        // and algorithm.
        val secret = withContext(Dispatchers.Default) { hashPassword(newPassword) }
        val now = System.currentTimeMillis()

        // A reset by another user forces a password change at the next sign-in
        userDao.updatePassword(
            passwordHash = secret.hash,
            passwordSalt = secret.salt,
            passwordAlgorithm = secret.algorithm,
            passwordIterations = 210_000,
            mustChangePassword = !isSelfReset,
            updatedAtMillis = now,
            userId = userId
        )

        recordAudit("USER_PASSWORD_RESET", userId, "username=${targetUser.username}; self=$isSelfReset")
    }

    suspend fun setAccountEnabled(actor: UserAccount, userId: String, enabled: Boolean) {
        val currentActor = requireCurrentUser(actor)

        require(currentActor.role == "OWNER") { "Only Owner accounts can manage users." }
        permissionChecker.requirePermission(currentActor, "MANAGE_USERS")
        require(currentActor.id != userId) { "You cannot disable your own signed-in account." }

        val targetUser = userDao.findById(userId)
        require(targetUser != null) { "User account not found." }
        require(targetUser.role != "OWNER") { "The Owner account cannot be disabled." }
        require(currentActor.role != "ADMIN" || targetUser.role == "STAFF") {
            "Administrators can manage Staff accounts only."
        }

        val now = System.currentTimeMillis()

        // The same call both enables and disables, and only the audit action name differs.
        userDao.setEnabled(enabled, now, userId)

        val actionString = if (enabled) "USER_ENABLED" else "USER_DISABLED"
        recordAudit(actionString, userId, "username=${targetUser.username}")
    }

    suspend fun updatePermissions(
        actor: UserAccount,
        userId: String,
        permissions: Set<String>
    ) {
        val currentActor = requireCurrentUser(actor)

        val targetUser = userDao.findById(userId)
        require(targetUser != null) { "User account not found." }

        // Role and permission rules for this change are left entirely to permissionChecker. If it
        // throws, nothing is audited.
        permissionChecker.updatePermissions(currentActor, targetUser, permissions)

        // The audit lists the set as passed in, sorted so the text is stable. For example,
        // {"SALES", "REPORTS"} is logged as "REPORTS,SALES".
        val resolvedPermissionsString = permissions.sorted().joinToString(",")
        recordAudit(
            action = "USER_PERMISSIONS_CHANGED",
            userId = targetUser.id,
            detail = "username=${targetUser.username}; role=${targetUser.role}; resolved=$resolvedPermissionsString"
        )
    }

    suspend fun resetPermissions(actor: UserAccount, userId: String) {
        val currentActor = requireCurrentUser(actor)

        val targetUser = userDao.findById(userId)
        require(targetUser != null) { "User account not found." }

        // Checks and the reset itself are left to permissionChecker, and the audit only records
        // the target's name and role.
        permissionChecker.resetPermissions(currentActor, targetUser)

        recordAudit(
            action = "USER_PERMISSIONS_RESET",
            userId = targetUser.id,
            detail = "username=${targetUser.username}; role=${targetUser.role}"
        )
    }

    suspend fun restoreSession(): UserAccount? {
        // Runs in a transaction on every restore, before the session is looked at, even when no
        // one is signed in.
        database.withTransaction {
            retireAdminsCoroutine(this@UserAccountManager)
        }

        val userId = sessionStore.currentUserId ?: return null
        val timeInBackground = AccountSessionPrefs.timeInBackground(sessionStore)
        val timeoutMillis = sessionStore.backgroundLockTimeoutMs

        // A null background time means the app was not recorded as backgrounded, so no timeout
        // applies. A timeout of -1 turns the check off. For example, with a timeout of 300,000 ms
        // and 400,000 ms spent in the background, the session is cleared and null is returned.
        val timeoutElapsed = timeInBackground != null && timeInBackground >= timeoutMillis

        if (timeoutMillis != -1L && timeoutElapsed) {
            sessionStore.clear()
            identityRepository.setActor("LOCAL_ACTOR")
            return null
        }

        // Removing the background mark means the next background period is measured from a fresh
        // timestamp.
        sessionStore.prefs.edit().remove("backgrounded_at").apply()

        val user = userDao.findById(userId)
        // A stored id whose row is gone or disabled ends the session just as a timeout does. The
        // user id is already stored, so only the username and actor are refreshed.
        return if (user == null || !user.enabled) {
            sessionStore.clear()
            identityRepository.setActor("LOCAL_ACTOR")
            null
        } else {
            sessionStore.setUsername(user.username)
            identityRepository.setActor(user.id)
            user
        }
    }

    suspend fun updateProfile(
        actor: UserAccount,
        userId: String,
        displayName: String,
        identifier: String
    ) {
        val currentActor = requireCurrentUser(actor)

        val targetUser = userDao.findById(userId)
        require(targetUser != null) { "User account not found." }

        // Check permissions: must be the target themselves, OR the Owner
        val isSelfEdit = currentActor.id == userId
        if (!isSelfEdit) {
            require(currentActor.role == "OWNER") { "Only Owner accounts can edit other users." }
            permissionChecker.requirePermission(currentActor, "MANAGE_USERS")

            require(currentActor.role != "ADMIN" || targetUser.role == "STAFF") {
                "Administrators can edit Staff accounts only."
            }
        }

        val cleanUsernameKey = normalizeUsername(identifier)

        // Validate New Input Rules
        require(displayName.trim().length in 2..60) { "Name must contain 2 to 60 characters." }
        // These limits are stricter than validateNewAccount, which sets no upper bound on name or
        // username length.
        require(cleanUsernameKey.length in 3..32 && Pattern.compile("[a-z0-9._-]+").matcher(cleanUsernameKey).matches()) {
            "Username must contain 3 to 32 letters, numbers, dots, underscores or hyphens."
        }

        val existingUser = userDao.findByUsername(cleanUsernameKey)
        // Matching its own id lets a user keep, or only re-case, their current username without
        // tripping the uniqueness check.
        require(existingUser == null || existingUser.id == userId) { "That username is already in use." }

        val now = System.currentTimeMillis()
        val formattedName = displayName.trim()
        val formattedIdentifier = identifier.trim()

        userDao.updateProfile(now, formattedName, formattedIdentifier, cleanUsernameKey, userId)

        // Only a self-edit changes the session username, because editing another user must not
        // rename the signed-in session.
        if (currentActor.id == userId) {
            sessionStore.setUsername(formattedIdentifier)
        }

        val oldUsername = targetUser.username
        val auditDetail = "previousUsername=$oldUsername; username=$formattedIdentifier; displayName=$formattedName"

        recordAudit(
            action = "USER_PROFILE_UPDATED",
            userId = userId,
            detail = auditDetail
        )
    }

    /**
     * Returns the signed-in user, provided it is the given actor and still enabled.
     */
    suspend fun requireCurrentUser(actor: UserAccount): UserAccount {
        val currentUser = permissionChecker.currentUser()
        // The id comparison rejects an actor object left over from an earlier session. The
        // returned record is the current one, so its role and enabled flag are up to date.
        require(currentUser.id == actor.id) { "Your session changed. Sign in again before managing users." }
        require(currentUser.enabled) { "This account is disabled." }
        return currentUser
    }

    suspend fun recordAudit(action: String, userId: String, detail: String) {
        // Every entry is tagged with this device. entityId is null because these entries concern
        // accounts, and the target id is appended, for example "username=ama; target=user-…".
        val device = identityRepository.ensureLocalDevice()
        // Each entry gets its own random eventId and the current time, so repeated actions never
        // share an id.
        auditLogDao.insert(
            LedgerEvent(
                timestamp = System.currentTimeMillis(),
                action = action,
                entityType = "USER_ACCOUNT",
                entityId = null,
                details = "$detail; target=$userId",
                eventId = UUID.randomUUID().toString(),
                businessId = device.businessId,
                branchId = device.branchId,
                deviceId = device.deviceId,
                actorId = device.actorId
            )
        )
    }

    companion object {
        /**
         * Shared by createOwner and createUser. The first argument sets the minimum length of the
         * normalized username, and passwords always need at least 8 non-blank characters.
         */
        fun validateNewAccount(minPasswordLength: Int, displayName: String, identifier: String, password: String) {
            require(displayName.trim().length >= 2) { "Enter the user's name." }

            // Length and character checks apply to the normalized form, so the typed identifier
            // may differ from what is checked.
            val username = normalizeUsername(identifier)
            require(username.length >= minPasswordLength) {
                "Username must contain at least $minPasswordLength characters."
            }
            require(Pattern.compile("[a-z0-9._-]+").matcher(username).matches()) {
                "Username can use letters, numbers, dot, underscore and hyphen only."
            }

            require(!password.isBlank() && password.length >= 8) {
                "Password must be at least 8 characters."
            }
        }
    }
}
