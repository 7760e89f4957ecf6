/*
 * Background routines: a one-off business name update after an outbox flush, an hourly
 * update-check loop, and a loop that counts the pending outbox and uploads a backup every two
 * minutes.
 */
package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppStartupWorker(private val application: MoMoApplication) {
    suspend fun updateBusinessName(businessSlug: String): Boolean {
        val businessCloudClient = application.getBusinessCloudClient()
        val result = businessCloudClient.processOutbox()
        // The outbox flush returns how many records the cloud acknowledged.
        if ((result as Int) > 0) {
            // The updater runs on the IO dispatcher, and true comes back only after it ends. A
            // count of zero or less returns false and leaves the name alone.
            withContext(Dispatchers.IO, BusinessNameUpdater(application.getBusinessCloudClient(), businessSlug, 1))
            return true
        }
        return false
    }

    suspend fun checkForUpdatesPeriodically() {
        while (true) {
            try {
                if (application.getUpdateClient().hasUpdateUrl() == true) {
                    val updateClient = application.getUpdateClient()
                    withContext(Dispatchers.IO) { UpdateCheckJob(updateClient, false)() }
                }
            } catch (_: Throwable) {
            }
            // 3_600_000 ms is one hour between checks, whether the check ran, was skipped or
            // failed.
            delay(3_600_000L)
        }
    }

    suspend fun syncPeriodically() {
        while (true) {
            try {
                if (application.getBusinessCloudClient().isBaseUrlConfigured == true) {
                    application.getBusinessCloudClient().countPendingOutbox()
                }
            } catch (_: Throwable) {
            }
            // The backup has its own try, so a failing outbox count does not stop it.
            try {
                BackupManager(application).uploadBackup()
            } catch (_: Throwable) {
            }
            // 120_000 ms is two minutes.
            delay(120_000L)
        }
    }
}
