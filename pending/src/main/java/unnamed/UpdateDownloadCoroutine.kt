package unnamed

import android.os.SystemClock
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext

suspend fun downloadUpdate(
    checker: UpdateChecker,
    info: UpdateInfo,
    updater: (DownloadProgress) -> Unit,
): File {
    val lock = checker.downloadLock
    // All downloads share the same part and target paths, so only one may run at a time.
    lock.lock()
    try {
        info.validate(checker.config)
        val file = File(checker.context.cacheDir, "verified-updates")

        file.mkdirs()
        val part = File(file, "download.part")
        val target = File(file, "momo-${info.version}.apk")

        // An earlier download is reused if it still passes verification.
        if (target.exists()) {
            updater(DownloadProgress(info.sizeBytes, info.sizeBytes, true))
            // A cached file that fails verification is deleted and downloaded again instead of
            // failing the call.
            val verified = runCatching { checker.verifyApk(target, info) }
            if (verified.isSuccess) return target
            target.delete()
        }
        updater(DownloadProgress(0L, info.sizeBytes, false))
        // Captured so the copy callback can stop on cancellation; the resulting exception also
        // removes partial files below.
        val context = coroutineContext

        val connection: HttpsURLConnection = UpdateChecker.openConnection(info.downloadUrl)
        try {
            try {
                // Any status other than 200, including redirects, counts as a failed download.
                if (connection.responseCode != HttpURLConnection.HTTP_OK)  throw IllegalStateException("Could not download the update.")

                connection.inputStream.use { input ->
                    part.outputStream().use { out ->
                        StreamCopier.copy(
                            input,
                            out,
                            info.sizeBytes,
                            { context.ensureActive() },
                            { copied -> updater(DownloadProgress(copied, info.sizeBytes, false)) }
                        )
                    }
                }
                updater(DownloadProgress(info.sizeBytes, info.sizeBytes, true))
                // The stale target is removed before the rename, and the result is reported on the
                // main thread.
                if (target.exists()) {
                    val deleted = target.delete()
                    withContext(Dispatchers.Main) { checker.onStaleApkDeleted(deleted) }
                }
                if (!part.renameTo(target)) throw IllegalStateException("Could not prepare the update. Please retry.")

                // Verification throws on mismatch, and the catch then deletes the renamed file.
                checker.verifyApk(target, info)
            } catch (e: Exception) {
                // A failed download leaves no partial or unverified files behind.
                part.delete()
                target.delete()
                throw e
            }
        } finally {
            connection.disconnect()
        }
        return target
    } finally {
        // Released on every path, including failures and cancellation.
        lock.unlock(null)
    }
}

suspend fun reviewUpdateState(
    step: Int,
    count: Int,
    prefs: AppPreferences,
    updateList: List<String>,
    updateClient: SessionContext,
    reviewState: String,
    stepSetter: MutableIntValue,
    countSetter: MutableIntValue,
    thresholdSetter: MutableIntValue,
    reviewSetter: MutableValue<List<String>>,
    versionSetter: MutableValue<String>,
    verifier: MutableValue<Boolean>,
) {

    stepSetter.set(step)

    countSetter.set(count)

    thresholdSetter.set(prefs.preferences.getInt("review_threshold", 5))

    reviewSetter.setValue(updateList)
    // With user 42, name clerk and state ACTIVE, keys read "42:clerk:ACTIVE.review.boot" and
    // ".until".
    versionSetter.setValue("${updateClient.userId}:${updateClient.userName}:$reviewState")

    val version = versionSetter.getValue()

    val key = "$version.review"

    val preferences = prefs.preferences
    val context = prefs.context

    // The stored review window only counts within the same boot session.
    verifier.setValue(
        Settings.Global.getInt(context.contentResolver, "boot_count", -1) >= 0 &&
            preferences.getInt("$key.boot", -2) == Settings.Global.getInt(context.contentResolver, "boot_count", -1) &&
            SystemClock.elapsedRealtime() < preferences.getLong("$key.until", -1L)
    )
}
