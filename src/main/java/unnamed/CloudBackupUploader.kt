/*
 * Uploads a snapshot to the backup endpoint as Base64 text split into 64 KiB chunks, keyed by an
 * id built from the device id and the snapshot's SHA-256 digest. The same device and bytes always
 * give the same id, so an opening finish request lets the server report an upload it already holds
 * as complete. Otherwise every part is sent in index order and a second finish request closes the
 * upload.
 */
package unnamed

import android.util.Base64
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CloudBackupUploader(private val apiClient: ApiClient) {

    /**
     * The whole upload holds apiClient.mutex, so two uploads never interleave their parts. Without
     * a base URL or a registered device (deviceId) it returns false before any request.
     */
    suspend fun upload(snapshot: ByteArray): Boolean = apiClient.mutex.withLock {
        val settings = apiClient.localStore.loadSettings()
        if (!apiClient.isBaseUrlConfigured || !settings.has("deviceId")) return@withLock false
        val accountId = settings.getString("accountId")
        val branchId = settings.getString("branchId")
        apiClient.sessionService.refresh(accountId, branchId)
        val deviceToken = settings.getString("deviceToken")
        // The size check runs after the session refresh, and an oversize snapshot throws
        // IllegalArgumentException with this message instead of returning false.
        require(snapshot.size <= 12 * 1024 * 1024) {
            "Automatic cloud backups support snapshots up to 12 MB. Your local backup remains saved."
        }
        val digest = sha256Hex(snapshot)
        val uploadId = sha256Hex("${settings.getString("deviceId")}$digest".toByteArray())
        val content = Base64.encodeToString(snapshot, Base64.NO_WRAP)
        // For example, 100,000 bytes encode to 133,336 characters, which makes 3 parts: two of
        // 65,536 characters and one of 2,264.
        val parts = content.chunked(64 * 1024)
        // A finish request first: the server may already hold every part of this upload.
        val finalize = runCatching {
            apiClient.executeRequest("/v1/backup/upload", buildUploadRequest(uploadId, parts, digest).put("finish", true), deviceToken).optBoolean("complete")
        }
        if (finalize.getOrNull() == true) return@withLock true
        parts.forEachIndexed { index, part ->
            apiClient.executeRequest("/v1/backup/upload", buildUploadRequest(uploadId, parts, digest).put("part", index).put("content", part), deviceToken)
        }
        apiClient.executeRequest("/v1/backup/upload", buildUploadRequest(uploadId, parts, digest).put("finish", true), deviceToken)
        true
    }

    /**
     * Every request carries the same id, part count and digest, so the server can match the parts
     * and finish requests to one upload.
     */
    private fun buildUploadRequest(uploadId: String, parts: List<String>, digest: String): JSONObject =
        JSONObject()
            .put("id", uploadId)
            .put("parts", parts.size)
            .put("digest", digest)

    /**
     * Produces lowercase hex with two digits per byte, 64 characters for a SHA-256 digest.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
