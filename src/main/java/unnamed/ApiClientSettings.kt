/*
 * The branch settings calls of the Owner's Transaction amount alerts (AmountAlertSync):
 * fetchSettings reads this branch's cloud settings, loadSession the saved cloud session.
 */
package unnamed

import org.json.JSONObject

/** This branch's settings object as the cloud keeps it (the device profile's settings_json). */
suspend fun ApiClient.fetchSettings(): JSONObject = loadDeviceSettings()

/** The saved cloud session: ownerToken, branchId, deviceToken, ... (CloudStateStore.read). */
fun CloudStateStore.loadSession(): JSONObject = read()
