package unnamed

import org.json.JSONObject

/**
 * Times out of order are refused before the settings are sent to the server or written to the
 * local preferences.
 */
class BranchSettingsSaver(
    private val client: ApiClient?,
    private val enabled: Boolean,
    private val opening: String,
    private val normal: String,
    private val closing: String,
) {
    /** The owner sign-in's use (verify), which saves no counter rules. */
    constructor(client: ApiClient) : this(client, false, "", "", "")

    suspend fun save() {
        client!!.linkBusiness()
        val device = client.localStore.read()
        val opener = CounterRuleScheduler.parseHhmmToMinutes(opening)
        val checker = CounterRuleScheduler.parseHhmmToMinutes(normal)
        val closer = CounterRuleScheduler.parseHhmmToMinutes(closing)
        // The three times have to follow each other within the day.
        if (opener >= checker || checker >= closer) {
            // Equal times fail as well, e.g. 09:00, 09:00, 17:00. Nothing is
            // sent to the server or written to prefs.
            throw IllegalArgumentException("Opening, normal check and closing must be in time order.")
        }
        // The server is contacted only when a base URL is set and the device is registered (deviceId).
        // Otherwise only the local write can happen.
        if (client.isBaseUrlConfigured && device.has("deviceId")) {
            val body = JSONObject()
                .put("branchId", device.getString("branchId"))
                .put("enabled", enabled)
                .put("opening", opening)
                .put("normal", normal)
                .put("closing", closing)
            val ownerToken = device.getString("ownerToken")
            client.executeRequest("/v1/branches/settings", body, ownerToken)
        }
        val prefs = client.context.applicationContext
            .getSharedPreferences("counter_rules", 0)
        // apply() writes to disk in the background, so save() returns before the write finishes.
        prefs.edit()
            .putBoolean("scheduled_checks", enabled)
            .putString("OPENING", opening)
            .putString("CHECK", normal)
            .putString("CLOSING", closing)
            .apply()
    }

    /**
     * linkBusiness runs only when not persisting. Password login support is checked only when a
     * password is given.
     */
    suspend fun verify(email: String, code: String, password: String?, persist: Boolean): Any? {
        if (!persist) client!!.linkBusiness()
        val body = JSONObject()
            .put("email", email.trim())
            .put("code", code.trim())
        if (password != null) {
            client!!.checkPasswordLoginSupport()
            body.put("password", password)
        }
        // The token argument is left to its default.
        val result = client!!.executeRequest("/v1/auth/verify", body)
        return client.linkOwner(result, persist)
    }
}
