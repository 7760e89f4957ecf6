package unnamed

import android.content.Context
import java.io.File
import org.json.JSONObject

/**
 * The business cloud's saved state on this device (ApiClient.localStore): one JSON object with the
 * device and owner tokens, the linked account and branch ids, the local owner id, the licence and
 * sync stamps. Kept in the app's no-backup folder as business-cloud<suffix>.json, the suffix being
 * the one of the cloud outbox database. read gives a fresh copy; update changes and writes it
 * under one lock, so two updates never lose each other's keys.
 */
class CloudStateStore(context: Context, suffix: String) {
    private val file = File(context.noBackupFilesDir, "business-cloud$suffix.json")

    /** The saved state, or an empty object before anything was saved. */
    fun read(): JSONObject = synchronized(this) {
        if (file.isFile) JSONObject(file.readText(Charsets.UTF_8)) else JSONObject()
    }

    fun update(block: (JSONObject) -> Unit) {
        synchronized(this) {
            val state = read()
            block(state)
            val temp = File(file.path + ".tmp")
            temp.writeText(state.toString(), Charsets.UTF_8)
            check(temp.renameTo(file)) { "Cloud state could not be saved." }
        }
    }
}
