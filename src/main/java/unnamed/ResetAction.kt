package unnamed

import org.json.JSONObject

/**
 * CloudSyncJob's sync-window marks on the cloud state: kind 20 when a run starts (not yet
 * succeeded), kind 21 when every stage succeeded. The keys are the ones recordSyncWindow keeps.
 */
class ResetAction(private val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(state: JSONObject) {
        val now = System.currentTimeMillis()
        if (kind == 20) {
            state.put("lastSyncSuccess", false).put("lastSyncStart", now)
        } else {
            state.put("lastSyncSuccess", true).put("lastSyncEnd", now)
        }
    }
}
