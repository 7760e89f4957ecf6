package unnamed

import org.json.JSONObject

/** Saves the saved-number sync cursor ("numbersCursor") in the cloud state after each round. */
class SavedNumberEnvelope(@Suppress("UNUSED_PARAMETER") kind: Int, private val cursor: CursorHolder) : (JSONObject) -> Unit {
    override fun invoke(state: JSONObject) {
        state.put("numbersCursor", cursor.value)
    }
}
