/*
 * Suspend extensions on ApiClient that fetch or change account data through executeRequest. Each
 * calls linkBusiness, reads the saved session JSON from localStore and sends a token from it, the
 * device token for settings and the owner token elsewhere. List loaders map JSON arrays into
 * items; branches and devices keep only entries whose active is 1.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ApiClient.loadDeviceSettings(): JSONObject {
    linkBusiness()
    val session = localStore.read()
    // Settings are read with the device token, not the owner token, so a phone without one stops
    // here with an IllegalStateException.
    if (!session.has("deviceToken")) {
        error("Link this phone to a branch first.")
    }
    
    // settings_json is a JSON string parsed again; a missing field falls back to "{}", an empty
    // object.
    return executeRequest("/v1/device/settings", token = session.getString("deviceToken")).optString("settings_json", "{}").let { JSONObject(it) }
}

suspend fun ApiClient.loadBranches(): List<BranchItem> {
    linkBusiness()
    return executeRequest("/v1/branches", token = localStore.read().getString("ownerToken"))
        .getJSONArray("branches").let { array ->
            (0 until array.length()).mapNotNull { i ->
                array.getJSONObject(i).takeIf { it.getInt("active") == 1 }
                    ?.let { BranchItem(it.getString("id"), it.getString("name")) }
            }
        }
}

suspend fun ApiClient.loadDevices(): List<DeviceItem> {
    linkBusiness()
    return executeRequest("/v1/devices", token = localStore.read().getString("ownerToken"))
        .getJSONArray("results").let { array ->
            (0 until array.length()).mapNotNull { i ->
                array.getJSONObject(i).takeIf { it.getInt("active") == 1 }
                    ?.let { DeviceItem(it.getString("id"), it.getString("branch_id"), it.getString("name")) }
            }
        }
}

suspend fun ApiClient.loadInbox(): List<InboxItem> {
    linkBusiness()
    return executeRequest("/v1/inbox", token = localStore.read().getString("ownerToken"))
        .getJSONArray("messages").let { array ->
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                // A missing timestamp becomes 0, and a message counts as read only when read_at is
                // present and not null.
                InboxItem(
                    o.optLong("timestamp", 0L),
                    o.getString("id"), o.getString("title"), o.getString("message"),
                    !o.isNull("read_at")
                )
            }
        }
}

suspend fun ApiClient.loadPaymentHistory(): List<PaymentItem> {
    linkBusiness()
    return executeRequest("/v1/payment/history", token = localStore.read().getString("ownerToken"))
        .getJSONArray("payments").let { array ->
            (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                PaymentItem(o.getInt("months"), o.getString("reference"), o.getString("plan_key"), o.getString("state"))
            }
        }
}

suspend fun ApiClient.loadReportFrequency(): String {
    linkBusiness()
    return executeRequest("/v1/account", token = localStore.read().getString("ownerToken"))
        .getJSONObject("account").getString("reportFrequency")
}

suspend fun ApiClient.logout() {
    linkBusiness()
    // optString gives an empty string when no owner token is saved, so the request is skipped and
    // only the local removal runs.
    val token = localStore.read().optString("ownerToken")
    // The stored session is cleared even when the logout request fails.
    try {
        if (token.isNotBlank()) executeRequest("/v1/auth/logout", token = token)
    } finally {
        localStore.update { it.remove("ownerToken") }
    }
}

suspend fun ApiClient.verifyLastPayment(): String {
    linkBusiness()
    val session = localStore.read()
    val reference = session.optString("lastPaymentReference")
    if (reference.isBlank()) {
        error("No payment reference is saved on this device.")
    }
    val judul = executeRequest("/v1/payment/verify", JSONObject().put("reference", reference), session.getString("ownerToken"))
    // An inactive result returns the server's status text or the fallback and leaves the reference
    // saved for a retry.
    if (!judul.optBoolean("active")) return judul.optString("status", "Payment has not been confirmed yet. Keep your receipt and retry.")
    localStore.update { it.remove("lastPaymentReference") }
    // The reference is removed before syncing, and syncAll runs on the IO dispatcher only when
    // isCloudReady is true.
    if (isCloudReady) withContext(Dispatchers.IO) { syncAll() }
    return "Payment verified. Membership has been updated."
}
