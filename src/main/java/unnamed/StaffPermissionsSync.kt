/*
 * Syncs staff data to the server. It sends every local user account, with permissions cut down to
 * non-admin keys, to the device commands endpoint. It then posts a chat-read request for the
 * current staff account and returns that second response. Both requests are signed with the
 * deviceToken from the local session.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class StaffPermissionsSync(
    private val controller: ApiClient,
    private val markRead: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val staff = controller.requireStaffAccount()
        val session = controller.localStore.read()
        // Without a deviceToken, the method logs a warning and returns null before refreshing the
        // session or making any request.
        if (!session.has("deviceToken")) {
            android.util.Log.w("StaffPermissionsSync", "Ask the Owner to link this phone to the business cloud first.")
            return null
        }
        // org.json's getString throws if accountId or branchId is absent, so a session that has a
        // deviceToken must also hold both ids.
        controller.sessionService.refresh(
            session.getString("accountId"),
            session.getString("branchId"),
        )
        val users = JSONArray()
        val accounts = controller.database.userDao().getAll()
        accounts.forEach { account ->
            users.put(
                JSONObject()
                    .put("id", account.id)
                    .put("name", account.name)
                    .put("username", account.username)
                    .put("role", account.role)
                    .put("active", account.active)
                    .put("accessVersion", 2)
                    .put("permissions", JSONArray((controller.sessionProvider.permissionsOf(account) intersect Permissions.NON_ADMIN_KEYS).toList())),
            )
        }
        // The response to this first request is discarded. Only the chat-read response is
        // returned.
        controller.executeRequest(
            "/v1/device/commands",
            JSONObject().put("users", users),
            session.getString("deviceToken"),
        )
        return controller.executeRequest(
            "/v1/device/chat/read",
            JSONObject()
                .put("staffId", staff.id)
                .put("markRead", markRead),
            session.getString("deviceToken"),
        )
    }
}
