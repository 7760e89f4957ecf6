package unnamed

import org.json.JSONObject

/**
 * The cloud's remote-support USER_PASSWORD_RESET (RemoteSupportHandler): gives a Staff account the
 * password the Owner set in the cloud, to be changed at its next sign-in. The local Owner can't be
 * reset this way; a signed-in account that was reset is signed out.
 */
suspend fun RemoteSupportHandler.resetStaffPassword(body: JSONObject) {
    val users = app.database.userDao()
    val existing = users.findById(body.getString("userId")) ?: throw IllegalArgumentException(
        "Staff account no longer exists."
    )
    require(existing.role != "OWNER") { "Cloud support cannot modify the local Owner." }
    val password = body.getString("password")
    // The same 8-character rule as a local reset.
    require(!password.isBlank() && password.length >= 8) { "Password must be at least 8 characters." }
    val secret = hashPassword(password)
    users.updatePassword(secret.hash, secret.salt, secret.algorithm, 210_000, true, System.currentTimeMillis(), existing.id)
    if (app.accountSessionStore.currentUserId == existing.id) app.accountSessionStore.clear()
}
