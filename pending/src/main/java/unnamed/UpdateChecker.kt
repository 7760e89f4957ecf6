/*
 * Checks for an app update under a shared lock and reuses the cached state while the last check is
 * recent. Otherwise it fetches metadata, validates it, and caches the outcome in preferences and
 * state.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class UpdateChecker(private val checker: DialogHandle, private val forceCheck: Boolean) {
    suspend operator fun invoke(): DialogConfig? {
        return checker.lock.withLock {
            val prefs = checker.prefs
            val state = checker.state
            if (!checker.isSupported()) return@withLock null
            // With no saved check, age is measured from zero and is far over a day, so a fetch
            // follows; a negative age also forces a fetch.
            val age = System.currentTimeMillis() - prefs.getLong("lastCheck", 0L)
            // Checks at most once a day unless forced.
            if (!forceCheck && 0L <= age && age < 86400000L) return@withLock state.value
            val connection = DialogHandle.openConnection(checker.endpoint)
            try {
                check(connection.responseCode == 200) { "Could not check for updates. Please retry later." }
                val text = connection.inputStream.bufferedReader().use { reader ->
                    val builder = StringBuilder()
                    val buffer = CharArray(2048)
                    while (true) {
                        val read = reader.read(buffer)
                        if (read < 0) break
                        builder.append(buffer, 0, read)
                        // Oversized metadata is rejected.
                        require(builder.length <= 65536)
                    }
                    builder.toString()
                }
                val json = JSONObject(text)
                // Metadata for a different package throws here, leaving the state and the saved
                // check time unchanged.
                require(json.getString("packageName") == checker.context.packageName)
                val available = json.getLong("versionCode") > 74L
                state.value = if (available) checker.parse(text) else null
                // The time is saved even when nothing is available, so unforced calls within a day
                // return the null state.
                prefs.edit().putLong("lastCheck", System.currentTimeMillis()).putString("metadata", if (available) text else "").apply()
                state.value
            } finally {
                connection.disconnect()
            }
        }
    }
}
