/*
 * Polls cloud state until the calling coroutine is cancelled. Each pass refreshes the cloud
 * snapshot on the IO dispatcher, sometimes processes the outbox and reloads notifications, stamps
 * the refresh time, then waits five seconds. Cancellation propagates; any other exception sets a
 * user-facing error and the loop continues.
 */
package unnamed

import android.os.SystemClock
import com.ixratec.momo.MoMoApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.refreshCloudTask(
    application: MoMoApplication,
    isOnline: Boolean,
    operatorOnline: Boolean,
    isCloudConfigured: Boolean,
    cloudSupport: ObservableState,
    serverTime: ObservableState,
    cloudRefreshToken: ObservableState,
    cloudStatus: MutableState<*>,
    cloudLoading: MutableState<*>,
    cloudReachable: MutableState<*>,
    cloudNotifications: MutableState<List<*>>,
    cloudError: MutableState<String>,
    lastRefreshElapsed: MutableLongValue
) {
    // Counts passes. With the modulo check below, outbox sync runs on passes 0, 12, 24 and so on,
    // roughly once a minute given the five-second delay plus work time.
    var cloudCheckCounter = 0
    while (isActive) {
        try {
            withContext(Dispatchers.IO) {
                refreshCloudSnapshot(
                    application = application,
                    isOnline = isOnline,
                    operatorOnline = operatorOnline,
                    isCloudConfigured = isCloudConfigured,
                    cloudSupport = cloudSupport,
                    serverTime = serverTime,
                    cloudRefreshToken = cloudRefreshToken,
                    cloudStatus = cloudStatus,
                    cloudLoading = cloudLoading,
                    cloudReachable = cloudReachable
                )
            }
            // isOnline is the value passed in when the task started; it is not re-read on each
            // pass.
            if (isOnline && application.businessCloudClient.isBaseUrlConfigured && cloudCheckCounter % 12 == 0) {
                val syncResult = application.businessCloudClient.processOutbox()
                if (syncResult.isOnline) {
                    cloudNotifications.value = application.businessCloudClient.getNotifications()
                    cloudError.value = ""
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so cancellation ends the loop instead of being reported as a cloud error.
            throw exception
        } catch (exception: Exception) {
            cloudError.value = "Cloud notifications could not refresh. Check your connection and try again."
        }
        // Set even after a failure, so it marks refresh attempts rather than successes.
        lastRefreshElapsed.set(SystemClock.elapsedRealtime())
        cloudCheckCounter++
        delay(5_000)
    }
}
