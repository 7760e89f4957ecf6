/*
 * Downloads an update APK under a shared mutex and fills Compose state from review preferences.
 * downloadUpdate streams into a .part file in the cache, renames it to a versioned APK and passes
 * that to verifyAndInstall. It reuses an existing APK that still verifies, and any failure deletes
 * both files and rethrows. reviewUpdateState copies its arguments into state holders and decides
 * whether a stored window is still open.
 */
package unnamed

import android.os.SystemClock
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext

suspend fun downloadUpdate(
    checker: AppUpdateChecker,
    info: UpdateInfo,
    updater: (DownloadProgress) -> Unit,
): File {
    val lock = checker.mutex
    // Holding the mutex for the whole download makes concurrent calls run one at a time; the outer
    // finally releases it even when validation or verification throws.
    lock.lock()
    try {
        info.validate(checker.updateUrl)
        val file = File(checker.appContext.cacheDir, "verified-updates")

        file.mkdirs()
        val part = File(file, "download.part")
        val target = File(file, "momo-${info.versionCode}.apk")

        // An earlier download is reused if it still passes verification.
        if (target.exists()) {
            updater(DownloadProgress(info.size, info.size, true))
            // A failed verification leads to a fresh download rather than an error.
            val verified = runCatching { checker.verifyAndInstall(target, info) }
            if (verified.isSuccess) return target
            target.delete()
        }
        updater(DownloadProgress(0L, info.size, false))
        // The context is captured here because the copy callback is not a suspend lambda and
        // cannot read coroutineContext. ensureActive then throws CancellationException on
        // cancellation, which the catch below cleans up like any other failure.
        val context = coroutineContext

        val connection: HttpsURLConnection = AppUpdateChecker.openHttpsConnection(info.apkUrl)
        try {
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK)  throw IllegalStateException("Could not download the update.")

                connection.inputStream.use { input ->
                    part.outputStream().use { out ->
                        StreamCopier.copy(
                            input,
                            out,
                            info.size,
                            { context.ensureActive() },
                            { copied -> updater(DownloadProgress(copied, info.size, false)) }
                        )
                    }
                }
                updater(DownloadProgress(info.size, info.size, true))
                // The stale target is removed before the rename.
                if (target.exists()) {
                    target.delete()
                    // The other version's checker took the result on the main thread
                    // (withContext(Dispatchers.Main) { checker.onStaleApkDeleted(deleted) });
                    // AppUpdateChecker, the version the app builds, has no such member.
                }
                // renameTo signals failure by returning false, not by throwing, so it is checked;
                // verification runs only on the renamed file.
                if (!part.renameTo(target)) throw IllegalStateException("Could not prepare the update. Please retry.")

                checker.verifyAndInstall(target, info)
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
        lock.unlock(null)
    }
}

suspend fun reviewUpdateState(
    step: Int,
    count: Int,
    prefs: CounterRuleScheduler,
    updateList: List<String>,
    updateClient: SessionContext,
    reviewState: String,
    stepSetter: MutableIntState,
    countSetter: MutableIntState,
    thresholdSetter: MutableIntState,
    reviewSetter: MutableState<List<String>>,
    versionSetter: MutableState<String>,
    verifier: MutableState<Boolean>,
) {

    stepSetter.intValue = step

    countSetter.intValue = count

    thresholdSetter.intValue = prefs.prefs.getInt("review_threshold", 5)

    reviewSetter.value = updateList
    // Because the user id, user name and reviewState all go into this string, each combination
    // gets its own preference keys.
    versionSetter.value = "${updateClient.userId}:${updateClient.userName}:$reviewState"

    val version = versionSetter.value

    val key = "$version.review"

    val preferences = prefs.prefs
    // The defaults never match: a missing boot entry reads -2, which cannot equal a readable count
    // of 0 or more. A missing deadline reads -1, which elapsedRealtime never falls below, so an
    // unset window gives false.
    val context = prefs.context

    // The stored review window only counts within the same boot session.
    verifier.value = (
        Settings.Global.getInt(context.contentResolver, "boot_count", -1) >= 0 &&
            preferences.getInt("$key.boot", -2) == Settings.Global.getInt(context.contentResolver, "boot_count", -1) &&
            SystemClock.elapsedRealtime() < preferences.getLong("$key.until", -1L)
    )
}
