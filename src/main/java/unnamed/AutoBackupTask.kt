/*
 * Runs one automatic backup pass while holding BackupManager.mutex, and does nothing unless the
 * enabled preference is set. It writes an encrypted local backup when none exists or the last one
 * is over 23 hours old, then prunes older files. It then uploads the newest file to the cloud if
 * that file's name differs from the last recorded upload. Success clears the stored error; a
 * failure records a short message in prefs and rethrows.
 */
package unnamed

import android.util.AtomicFile
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class AutoBackupTask(
    private val scheduler: BackupManager
) {
    /**
     * Holding the lock for the whole pass keeps the timestamp check, the file write and the
     * pruning from interleaving with other holders of the same mutex.
     */
    suspend fun run(): Unit = BackupManager.mutex.withLock {
        val prefs = scheduler.prefs
        val context = scheduler.context
        if (!prefs.getBoolean("enabled", false)) {
            return@withLock
        }
        val appSnapshot = context.applicationContext as MoMoApplication
        try {
            val directory = File(context.noBackupFilesDir, "automatic-backups").apply { mkdirs() }
            val latest = scheduler.getLatestBackupFile()
            // A new local backup is written at most once every 23 hours
            val localDue = latest == null ||
                System.currentTimeMillis() - prefs.getLong("lastLocal", 0L) > 23 * 60 * 60 * 1000L
            if (localDue) {
                val password = scheduler.scheduler.read().getString("password").toCharArray()
                val database = appSnapshot.database
                val service = AccountService(database)
                // Exporting inside one Room transaction gives the backup a consistent view across
                // tables.
                val bytes = database.withTransaction {
                    service.exportBackup()
                }
                val encrypted = try {
                    BackupCrypto.encrypt(bytes, password)
                } finally {
                    // The plaintext export and the password are wiped even when encryption throws.
                    bytes.fill(0)
                    password.fill('\u0000')
                }
                // The name is epoch millis, so sorting names in descending order puts the newest
                // first while every stamp has the same number of digits.
                val target = File(directory, "${System.currentTimeMillis()}.wtmbackup")
                val atomic = AtomicFile(target)
                // AtomicFile writes to a side file and replaces the target only on finishWrite, so
                // failWrite leaves no half-written backup behind.
                val stream = atomic.startWrite()
                try {
                    stream.write(encrypted)
                    atomic.finishWrite(stream)
                } catch (error: Throwable) {
                    atomic.failWrite(stream)
                    throw error
                }
                // lastLocal is stored only after a successful write, so a failed write is retried
                // on the next pass.
                prefs.edit().putLong("lastLocal", System.currentTimeMillis()).apply()
                // Keep only the seven newest local backups
                directory.listFiles()
                    ?.filter { it.name.endsWith(".wtmbackup") }
                    ?.sortedByDescending { it.name }
                    ?.drop(7)
                    ?.forEach { it.delete() }
            }
            if (prefs.getBoolean("cloudEnabled", true)) {
                val newest = scheduler.getLatestBackupFile()
                val alreadyUploaded = prefs.getString("uploadedFile", "") == newest?.name
                if (newest != null && !alreadyUploaded) {
                    val client = appSnapshot.businessCloudClient
                    // Any result other than true leaves uploadedFile unchanged, so the same file
                    // is offered again on the next pass.
                    if (client.uploadBytes(newest.readBytes()) == true) {
                        prefs.edit()
                            .putString("uploadedFile", newest.name)
                            .putLong("lastCloud", System.currentTimeMillis())
                            .apply()
                    }
                }
            }
            prefs.edit().remove("error").apply()
        } catch (error: CancellationException) {
            // Cancellation is rethrown without being recorded as a backup error.
            throw error
        } catch (error: Exception) {
            // The stored message is capped at 180 characters, and a null message is replaced by a
            // fixed retry text.
            prefs.edit().putString("error", error.message?.take(180) ?: "Backup will retry").apply()
            throw error
        }
    }
}
