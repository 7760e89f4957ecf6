/*
 * Checks a remote JSON file for a newer app version and caches the outcome. The checker's mutex
 * serializes runs. Inside the lock, the job either returns the cached status or fetches the file
 * over HTTPS, validates it, updates the status flow, and stores the check time and body in
 * preferences. Errors propagate to the caller after the connection is disconnected.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class UpdateCheckJob(private val checker: AppUpdateChecker, private val force: Boolean) {
    suspend operator fun invoke(): UpdateInfo? {
        checker.mutex.withLock {
            if (!checker.hasUpdateUrl()) return null
            val prefs = checker.prefs
            val statusFlow = checker.updateStatus

            val lastCheck = prefs.getLong("lastCheck", 0L)
            val elapsed = System.currentTimeMillis() - lastCheck
            // At most one check a day unless forced.
            if (!force && elapsed in 0L until 86_400_000L) {
                return statusFlow.value
            }

            val connection = AppUpdateChecker.openHttpsConnection(checker.updateUrl)
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    error("Could not check for updates. Please retry later.")
                }
                val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { reader ->
                    val sb = StringBuilder()
                    val buffer = CharArray(2048)
                    while (true) {
                        val count = reader.read(buffer, 0, buffer.size)
                        if (count < 0) break
                        sb.appendRange(buffer, 0, count)
                        // Reading stops with IllegalArgumentException once the body exceeds 65,536
                        // chars.
                        require(sb.length <= 65536)
                    }
                    sb.toString()
                }
                val metadata = JSONObject(body)
                require(metadata.getString("packageName") == checker.appContext.packageName)
                // Only a versionCode above 62 counts as available; otherwise the status becomes
                // null and an empty metadata string is stored.
                val available = metadata.getLong("versionCode") > 62L
                statusFlow.value = if (available) checker.parseUpdateMetadata(body) else null
                prefs.edit()
                    .putLong("lastCheck", System.currentTimeMillis())
                    .putString("metadata", if (available) body else "")
                    .apply()
                return statusFlow.value
            } finally {
                connection.disconnect()
            }
        }
    }
}
