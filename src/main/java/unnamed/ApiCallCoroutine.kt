/*
 * Each suspend function makes one owner-side request through ApiClient. It first calls
 * linkBusiness, then sends a one-field JSONObject to a fixed /v1 path along with the ownerToken
 * read from localStore. flushWorkBranch is the exception: it stores a matching key as
 * lastPaymentReference and runs processOutbox.
 */
package unnamed

import org.json.JSONObject
import java.util.regex.Pattern

suspend fun archiveBranch(client: ApiClient, branchId: String) {
    client.linkBusiness()
    client.executeRequest("/v1/branches/archive", JSONObject().put("branchId", branchId), client.localStore.read().getString("ownerToken"))
}

suspend fun createBranch(client: ApiClient, name: String) {
    client.linkBusiness()
    // The name is trimmed, so leading and trailing spaces are never sent.
    client.executeRequest("/v1/branches/create", JSONObject().put("name", name.trim()), client.localStore.read().getString("ownerToken"))
}

suspend fun markInboxRead(client: ApiClient, id: String) {
    client.linkBusiness()
    client.executeRequest("/v1/inbox/read", JSONObject().put("id", id), client.localStore.read().getString("ownerToken"))
}

suspend fun revokeDevice(client: ApiClient, deviceId: String) {
    client.linkBusiness()
    client.executeRequest("/v1/devices/revoke", JSONObject().put("deviceId", deviceId), client.localStore.read().getString("ownerToken"))
}

suspend fun setReportFrequency(client: ApiClient, frequency: String) {
    client.linkBusiness()
    client.executeRequest("/v1/reports/preference", JSONObject().put("frequency", frequency), client.localStore.read().getString("ownerToken"))
}

suspend fun flushWorkBranch(client: ApiClient, key: String): Any? {
    client.linkBusiness()
    val pattern = Pattern.compile("WTB-[a-f0-9]{64}")
    // The key must be "WTB-" followed by exactly 64 lowercase hex digits, and the whole string
    // must match, so uppercase hex fails.
    return if (pattern.matcher(key).matches()) {
        client.localStore.update { it.put("lastPaymentReference", key) }
        client.processOutbox()
    } else {
        Checks.fail("Failed requirement.")
        null
    }
}
