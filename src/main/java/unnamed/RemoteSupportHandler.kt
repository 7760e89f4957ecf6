/*
 * Keeps a JSON array of remote support notices in private shared preferences and applies remote
 * support actions. handleNotice drops expired notices and stores plain NOTICE entries once per id.
 * For other kinds it runs the action once per ledger tag, records a ledger event, and then appends
 * the notice with a response and a failed flag. Every read-modify-write of the array holds LOCK.
 */
package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class RemoteSupportHandler(private val context: Context) {
    private val prefs = context.getSharedPreferences("remote_support", Context.MODE_PRIVATE)
    internal val app = context.applicationContext as MoMoApplication
    /**
     * Because LOCK lives in the companion object, all instances share it, so their edits to the
     * same preference key run one at a time.
     */
    private companion object { val LOCK = Any() }

    /**
     * Returns only the notices that carry a response key; an unset preference parses as an empty
     * array and gives an empty list.
     */
    fun getRespondedNotices(): List<JSONObject> =
        synchronized(LOCK) {
            val notices = JSONArray(prefs.getString("notices", "[]"))
            (0 until notices.length()).map { notices.getJSONObject(it) }.filter { it.has("response") }
        }

    /**
     * Rebuilds the array without any entry whose id matches, so duplicates are all dropped; commit
     * writes synchronously before the lock is released.
     */
    fun removeNotice(id: String): Unit =
        synchronized(LOCK) {
            val current = JSONArray(prefs.getString("notices", "[]"))
            val next = JSONArray()
            for (i in 0 until current.length()) {
                val item = current.getJSONObject(i)
                if (item.getString("id") != id) next.put(item)
            }
            prefs.edit().putString("notices", next.toString()).commit()
        }

    suspend fun handleNotice(notice: JSONObject) {
        if (notice.getLong("expires_at") <= System.currentTimeMillis()) return
        val id = notice.getString("id")
        val kind = notice.getString("kind")
        val payload = notice.getJSONObject("payload")
        if (kind == "NOTICE") {
            synchronized(LOCK) {
                val current = JSONArray(prefs.getString("notices", "[]"))
                var exists = false
                for (i in 0 until current.length()) if (current.getJSONObject(i).getString("id") == id) exists = true
                // A resent NOTICE whose id is already stored is ignored, so it is kept only once.
                if (!exists) prefs.edit().putString("notices", current.put(notice).toString()).commit()
            }
            return
        }
        // An action that already has a response, whether success or failure, is not run again.
        if (getRespondedNotices().any { it.getString("id") == id }) return
        val error = runCatching {
            val dao = app.database.auditLogDao()
            // An action already recorded in the ledger under this tag is not applied again
            if (performSuspending(dao.db, true, false, TransactionTagQuery("cloud_$id", 0)) <= 0) {
                when (kind) {
                    "USER_PASSWORD_RESET" ->
                app.database.withTransaction { resetStaffPassword(payload) }
                    "USER_UPDATE" ->
                app.database.withTransaction { updateStaffAccount(payload) }
                    "CUSTOM_USSD" -> {
                        UssdStore(context).saveEntry(
                            UssdEntry(
                                "cloud_$id",
                                payload.getString("name"),
                                payload.getString("steps"),
                                UssdMode.fromValue(payload.optString("operationType", "STEP_BY_STEP")),
                                SimRoutes.fromStorageValue(payload.getString("sim")),
                                RecordOrigin.IMPORTED_UNVERIFIED,
                                false,
                            ),
                        )
                    }
                    else -> throw IllegalStateException("Unsupported remote support action")
                }
                // The local device identity supplies the business, branch, device and actor ids
                // written into the ledger entry.
                val identity = app.identityRepository.ensureLocalDevice()
                // The eventId uses the same cloud_ tag that the check above looks up, so a later
                // call for this id skips the action.
                dao.insert(
                    LedgerEvent(
                        timestamp = System.currentTimeMillis(),
                        action = "CLOUD_SUPPORT_APPLIED",
                        entityType = "REMOTE_SUPPORT",
                        entityId = null,
                        details = "$kind · $id",
                        eventId = "cloud_$id",
                        businessId = identity.businessId,
                        branchId = identity.branchId,
                        deviceId = identity.deviceId,
                        actorId = identity.actorId,
                        reason = "Business cloud owner",
                    ),
                )
            }
        }.exceptionOrNull()
        // runCatching also catches cancellation; rethrowing it keeps a cancelled coroutine from
        // being saved as a failed action.
        if (error is CancellationException) throw error
        synchronized(LOCK) {
            val current = JSONArray(prefs.getString("notices", "[]"))
            // The failure text is cut to 150 characters, and a null message becomes an empty
            // string.
            notice.put(
                "response",
                if (error == null) "Applied" else "Could not apply support action: ${error.message.orEmpty().take(150)}",
            )
            notice.put("failed", error != null)
            // The answered notice is appended to the array as it is read here; an earlier entry
            // with the same id is not removed by this step.
            prefs.edit().putString("notices", current.put(notice).toString()).commit()
        }
    }
}
