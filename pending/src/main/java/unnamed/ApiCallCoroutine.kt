package unnamed

import org.json.JSONObject
import java.util.regex.Pattern

suspend fun archiveBranch(client: ApiClient, branchId: String) {
    // Each call links the business before reading ownerToken.
    client.linkBusiness()
    client.executeRequest("/v1/branches/archive", JSONObject().put("branchId", branchId), client.session.credentials().getString("ownerToken"))
}

suspend fun createBranch(client: ApiClient, name: String) {
    client.linkBusiness()
    // Only the branch name is trimmed; other values are sent as given.
    client.executeRequest("/v1/branches/create", JSONObject().put("name", StringHelpers.trimWhitespace(name).toString()), client.session.credentials().getString("ownerToken"))
}

suspend fun markInboxRead(client: ApiClient, id: String) {
    client.linkBusiness()
    client.executeRequest("/v1/inbox/read", JSONObject().put("id", id), client.session.credentials().getString("ownerToken"))
}

suspend fun revokeDevice(client: ApiClient, deviceId: String) {
    client.linkBusiness()
    client.executeRequest("/v1/devices/revoke", JSONObject().put("deviceId", deviceId), client.session.credentials().getString("ownerToken"))
}

suspend fun setReportFrequency(client: ApiClient, frequency: String) {
    client.linkBusiness()
    client.executeRequest("/v1/reports/preference", JSONObject().put("frequency", frequency), client.session.credentials().getString("ownerToken"))
}

suspend fun flushWorkBranch(client: ApiClient, key: String): Any? {
    client.linkBusiness()
    // The whole key must match: "WTB-" plus exactly 64 lowercase hex digits, so uppercase hex or
    // trailing text is rejected.
    val pattern = Pattern.compile("WTB-[a-f0-9]{64}")
    return if (pattern.matcher(key).matches()) {
        client.session.submit(DatabaseTask(key, 5))
        client.flushOutbox()
    } else {
        // A malformed key submits no task and skips the flush.
        Logger.fail("Failed requirement.")
        null
    }
}
