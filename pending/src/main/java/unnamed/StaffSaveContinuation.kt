/*
 * Two suspend functions update staff accounts. verifyStaffEmail sends the entered email and code
 * through the client, then clears the form and reloads staff ids and permissions. applyStaff
 * checks a JSON payload against the local staff row before it writes anything. It then saves the
 * name and active flag, and the username and permission set only when they are present.
 */
package unnamed

import org.json.JSONObject
import java.util.Locale

suspend fun verifyStaffEmail(
    client: BusinessCloudClient,
    emailState: jg1<String>,
    codeState: jg1<String>,
    verifiedState: jg1<Boolean>,
    staffIdsState: jg1<List<String>>,
    permissionsState: jg1<List<String>>,
    verifiedFlagState: jg1<Boolean>,
    viewModel: jg1<String>,
) {
    val email = emailState.value
    val otp = codeState.value
    // Loads the dispatcher holder before switching context.
    gg0.a
    bv2.a0(ae0.g, so(false, client, email, otp, null, null))
    // The code is cleared only after the call returns, so a thrown call leaves the entered code in
    // place.
    codeState.value = ""
    verifiedState.value = false
    staffIdsState.value = client.fetchStaffIds()
    permissionsState.value = client.fetchPermissions()
    ld0.h(verifiedFlagState, true)
    viewModel.value = "Email verified."
}

suspend fun CloudSupportSync.applyStaff(input: JSONObject) {
    val staffDao = app.database.staffUserDao()
    val local = requireNotNull(staffDao.findByUserId(input.getString("userId"))) { "Staff account no longer exists." }
    // The Owner row is never edited here, because require throws before any write.
    require(local.role != "OWNER") { "Cloud support cannot modify the local Owner." }
    val displayName = input.getString("displayName").trim()
    // The name is trimmed first, so "  Ana  " becomes "Ana" and passes. A blank name or one of 81
    // characters throws.
    require(!displayName.isBlank() && displayName.length <= 80)
    if (input.has("username")) {
        val username = input.getString("username").trim()
        // For example, "jo" fails because it is under 3 characters, while "j.doe@x" matches.
        require(Regex("[A-Za-z0-9_.@-]{3,32}").matches(username))
        val owner = staffDao.findByUsername(username.lowercase(Locale.ROOT))
        // Lookups use the lowercase key, so "JDoe" collides with "jdoe" unless that row belongs to
        // this same user.
        require(owner == null || owner.userId == local.userId) { "Username is already in use." }
    }
    if (input.has("permissions")) {
        val permissions = input.getJSONArray("permissions")
        require((0 until permissions.length()).all { permissions.getString(it) in KeyFilter.allKeys }) { "Unsupported staff permission." }
    }
    // Each update runs inside a database transaction.
    z20.R(
        xo2(displayName, input.getBoolean("active"), System.currentTimeMillis(), local.userId),
        staffDao.db,
        false,
        true,
    )
    if (input.has("username")) {
        val username = input.getString("username").trim()
        val usernameKey = username.lowercase(Locale.ROOT)
        z20.R(
            yo2(System.currentTimeMillis(), displayName, username, usernameKey, local.userId),
            staffDao.db,
            false,
            true,
        )
    }
    if (input.has("permissions")) {
        val permissions = input.getJSONArray("permissions")
        // The set drops duplicate keys.
        val values = (0 until permissions.length()).map { index -> permissions.getString(index) }.toSet()
        val permissionDao = app.database.staffPermissionDao()
        // Existing overrides are removed before the full set is written again.
        z20.R(wf(local.userId, 20), permissionDao.db, false, true)
        // Every known key gets a row that is allowed only if listed, so an empty array denies all
        // of them.
        val overrides = KeyFilter.allKeys.map { key ->
            PermissionOverride(
                staffUserId = local.userId,
                permissionKey = key,
                allowed = key in values,
                updatedBy = "Business cloud Owner",
                updatedAtEpochMillis = System.currentTimeMillis(),
            )
        }
        z20.R(ap2(permissionDao, 1, overrides), permissionDao.db, false, true)
    }
    if (app.accountSessionStore.getCurrentUserId() == local.userId) app.accountSessionStore.clearSession()
}
