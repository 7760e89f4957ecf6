/*
 * Merges the three amount-alert values into the settings from fetchSettings. It then posts them to
 * /v1/settings, along with the stored session's branchId and ownerToken.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ApiClient.syncAmountAlerts(amountAlertEnabled: Boolean, amountAlertMinMinor: Long, amountAlertMaxMinor: Long) {
    linkBusiness()

    val obj = localStore.loadSession()

    val locked = withContext(Dispatchers.IO) { fetchSettings() }

    // JSONObject.put returns the same object, so updated is the fetched settings object, changed
    // in place.
    val updated =
        locked
            .put("amountAlertEnabled", amountAlertEnabled)
            .put("amountAlertMinMinor", amountAlertMinMinor)
            .put("amountAlertMaxMinor", amountAlertMaxMinor)

    val branchId = obj.getString("branchId")

    val payload = JSONObject().put("branchId", branchId).put("settings", updated)

    val ownerToken = obj.getString("ownerToken")

    executeRequest("/v1/settings", payload, ownerToken)
}
