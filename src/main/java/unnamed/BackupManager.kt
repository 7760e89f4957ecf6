/*
 * BackupManager turns on automatic backups for active owner accounts. It keeps the passphrase in a
 * CloudStateStore and flags in the "auto_backup" preferences. It also finds the newest local
 * backup file, runs AutoBackupTask on the IO dispatcher, and formats last-save times for display.
 */
package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Central coordinator for automatic backups.
 */
class BackupManager(val context: Context) {

    companion object {
        /**
         * The companion holds one Mutex shared by every BackupManager instance.
         */
        val mutex = Mutex()
    }

    val prefs = context.getSharedPreferences("auto_backup", Context.MODE_PRIVATE)

    val scheduler = CloudStateStore(context, "-automatic-backup")

    suspend fun enableBackup(passphrase: CharArray) {
        // 1. Security Gatekeeper: Must be Owner and Active
        val perm = (context.applicationContext as MoMoApplication).permissionRepository
        val account = perm.loadActiveAccount()

        // Each require throws IllegalArgumentException before anything is stored or uploaded.
        require(account.enabled && account.role == "OWNER" && account.mustChangePassword == false)

        require(passphrase.size >= 12)

        try {
            scheduler.update { it.put("password", String(passphrase)) }

            prefs.edit().putBoolean("enabled", true).apply()

            (context.applicationContext as MoMoApplication).startCloudSync()

            uploadBackup()

        } finally {
            // Runs even when storing or uploading throws, so the caller's char array always ends
            // up zeroed.
            passphrase.fill('\u0000')
        }
    }

    fun getLatestBackupFile(): File? {
        val dir = File(context.noBackupFilesDir, "automatic-backups")

        // Returns null when the directory cannot be listed or holds no .wtmbackup files; otherwise
        // returns the file with the greatest name.
        return dir.listFiles()
            ?.filter { it.name.endsWith(".wtmbackup") }
            ?.maxByOrNull { it.name }
    }

    suspend fun uploadBackup() {
        withContext(Dispatchers.IO) {
            AutoBackupTask(this@BackupManager).run()
        }
    }
    fun getStatusSummary(): String {
        // A stored value of 0 means no timestamp, so a placeholder text is shown.
        val lastLocal = prefs.getLong("lastLocal", 0L)
        val localStr = if (lastLocal == 0L) "Not yet saved"
        else SimpleDateFormat("dd MMM yyyy • hh:mm a", Locale.getDefault()).format(Date(lastLocal))

        val lastCloud = prefs.getLong("lastCloud", 0L)
        val cloudStr = if (lastCloud == 0L) "Not yet uploaded"
        else SimpleDateFormat("dd MMM yyyy • hh:mm a", Locale.getDefault()).format(Date(lastCloud))

        val error = prefs.getString("error", "") ?: ""
        val errorStr = if (error.isNullOrEmpty()) "" else " · $error"

        return "Local: $localStr · Cloud: $cloudStr$errorStr"
    }
}
