package unnamed

import android.content.ContentValues
import android.util.Base64
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * ApiClient's record sync (its syncRepository): uploads the cloud outbox's pending records and
 * marks the ones the cloud acknowledged, and uploads backup snapshots. Both use the device token
 * that linking this installation saved; without one there is nothing to send to and they return
 * before any request. The outbox upload is the one of CloudSyncJob.uploadAndAcknowledge (batches
 * of 20 to /v1/sync/upload, each acknowledged id and revision checked); when CloudSyncJob comes
 * in, one should hand on to the other. The snapshot upload is the request form of
 * CloudBackupUploader (/v1/backup/upload in 64K base64 parts, then finish).
 */
class CloudRecordSync(private val client: ApiClient) {

    /** Uploads every pending record of outbox; returns how many the cloud acknowledged. */
    fun flush(outbox: OutboxDatabase): Int {
        val state = client.localStore.read()
        if (!client.isBaseUrlConfigured || !state.has("deviceToken")) return 0
        val deviceToken = state.getString("deviceToken")
        var uploaded = 0
        while (true) {
            val pending = outbox.readableDatabase
                .rawQuery("SELECT pending FROM outgoing WHERE pending IS NOT NULL ORDER BY id LIMIT 20", null)
                .use { cursor ->
                    buildList<JSONObject> {
                        while (cursor.moveToNext()) add(JSONObject(cursor.getString(0)))
                    }
                }
            if (pending.isEmpty()) return uploaded
            val response = client.executeRequest("/v1/sync/upload", JSONObject().put("records", JSONArray(pending)), deviceToken)
            val accepted = response.getJSONArray("accepted")
            check(accepted.length() == pending.size) {
                "Incomplete cloud acknowledgement. The upload will retry safely."
            }
            val acknowledged = (0 until accepted.length()).associate {
                val item = accepted.getJSONObject(it)
                item.getString("id") to item.getInt("revision")
            }
            for (record in pending) {
                check(acknowledged[record.getString("id")] == record.getInt("revision")) {
                    "Cloud acknowledgement did not match the pending records."
                }
            }
            for (record in pending) {
                val envelope = JSONObject(record.toString()).apply { remove("revision") }
                outbox.writableDatabase.update("outgoing", ContentValues().apply {
                    put("revision", record.getInt("revision"))
                    put("acknowledged", OutboxDatabase.sha256Hex(envelope.toString()))
                    putNull("pending")
                }, "id=? AND pending=?", arrayOf(record.getString("id"), record.toString()))
            }
            uploaded += pending.size
        }
    }

    /** Uploads the client's own outbox (ApiClient.syncAll). */
    fun sync(): Int = flush(client.outboxDb)

    /**
     * Uploads one backup snapshot (at most 12 MB); true once the cloud holds all of it, false
     * without a device token.
     */
    fun upload(snapshot: ByteArray): Boolean {
        val state = client.localStore.read()
        if (!client.isBaseUrlConfigured || !state.has("deviceToken")) return false
        require(snapshot.size <= 12 * 1024 * 1024) {
            "Automatic cloud backups support snapshots up to 12 MB. Your local backup remains saved."
        }
        val deviceToken = state.getString("deviceToken")
        val digest = sha256Hex(snapshot)
        // The same device and bytes give the same upload id, so a retry reuses the cloud's parts.
        val uploadId = sha256Hex((state.optString("deviceId") + digest).toByteArray())
        val parts = Base64.encodeToString(snapshot, Base64.NO_WRAP).chunked(64 * 1024)
        fun request() = JSONObject().put("id", uploadId).put("parts", parts.size).put("digest", digest)
        parts.forEachIndexed { index, part ->
            client.executeRequest("/v1/backup/upload", request().put("part", index).put("content", part), deviceToken)
        }
        return client.executeRequest("/v1/backup/upload", request().put("finish", true), deviceToken).optBoolean("complete")
    }

    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
