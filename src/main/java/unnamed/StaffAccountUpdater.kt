/*
 * Applies a cloud-support JSON edit to a local staff account by loading the user, refusing the
 * Owner role, and saving name and active flag. It can also rename the user and replace permission
 * overrides, then clears the session if that user is signed in.
 */
package unnamed

import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

suspend fun RemoteSupportHandler.updateStaffAccount(body: JSONObject) {
    val auth = app.database.userDao()
    val existing = auth.findById(body.getString("userId")) ?: throw IllegalArgumentException(
        "Staff account no longer exists."
    )
    require(existing.role != "OWNER") { "Cloud support cannot modify the local Owner." }
    val displayName = body.getString("displayName").trim()
    // The trimmed name must be 1 to 80 characters; a failure here throws before anything is
    // written.
    require(displayName.isNotBlank() && displayName.length <= 80)
    auth.updateProfile(
        existing.id,
        displayName,
        body.getBoolean("active"),
        System.currentTimeMillis()
    )
    // This runs after updateProfile, so a rejected username still leaves the new name and active
    // flag saved.
    if (body.has("username")) {
        val username = body.getString("username").trim()
        require(USERNAME_PATTERN.matcher(username).matches())
        // Uniqueness uses the lowercase form, so "Ama" and "ama" collide unless the match is this
        // same account.
        val lookup = username.lowercase(Locale.ROOT)
        val duplicate = auth.findByUsername(lookup)
        require(duplicate == null || duplicate.id == existing.id) { "Username is already in use." }
        auth.reassignIdentity(
            existing.id,
            displayName,
            username,
            lookup,
            System.currentTimeMillis()
        )
    }
    if (body.has("permissions")) {
        val permissions = body.getJSONArray("permissions")
            .let { array -> List(array.length(), array::getString) }.toSet()
        require(permissions.all(Permissions.NON_ADMIN_KEYS::contains)) { "Unsupported staff permission." }
        val permissionStore = app.database.permissionOverrideDao()
        permissionStore.clearPermissions(existing.id)
        // One row is written for every non-admin key, granted only if requested, so an empty array
        // stores every key as false.
        permissionStore.insertAll(Permissions.NON_ADMIN_KEYS.map { permission ->
            PermissionOverride(
                System.currentTimeMillis(),
                existing.id,
                permission as String,
                "Business cloud Owner",
                permission in permissions
            )
        })
    }
    if (app.accountSessionStore.currentUserId == existing.id
    ) app.accountSessionStore.clear()
}

private val USERNAME_PATTERN = Pattern.compile("[A-Za-z0-9_.@-]{3,32}")
