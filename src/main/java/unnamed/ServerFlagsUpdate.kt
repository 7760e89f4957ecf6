package unnamed

import org.json.JSONObject

/**
 * Keeps the sync flags of the cloud's command response in the cloud state, where CloudSyncJob
 * reads them back when the next response can't be had.
 */
class ServerFlagsUpdate(private val response: JSONObject, @Suppress("UNUSED_PARAMETER") kind: Int) : (JSONObject) -> Unit {
    override fun invoke(state: JSONObject) {
        state.put("ledgerSync", response.optBoolean("ledgerSync", false))
            .put("ledgerHistory", response.optBoolean("ledgerHistory", false))
    }
}
