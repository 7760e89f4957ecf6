package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

/**
 * The encrypted backup file the user picks (EncryptedBackupJob): backup writes the whole database
 * (AccountService.exportBackup) encrypted with the user's password (BackupCrypto) to the Uri;
 * restore reads such a file, decrypts it and puts it back in one transaction, keeping this
 * device's id, records OPERATIONAL_BACKUP_RESTORED in the audit trail and ends the session, so
 * the next step is a new sign-in. BackupCrypto wipes the password it is given.
 */
class BackupEngine(context: Context) {
    val application = context.applicationContext as MoMoApplication

    suspend fun backup(uri: Uri, password: CharArray) {
        val database = application.database
        val bytes = database.withTransaction { AccountService(database).exportBackup() }
        val encrypted = try {
            BackupCrypto.encrypt(bytes, password)
        } finally {
            bytes.fill(0)
        }
        val stream = application.contentResolver.openOutputStream(uri, "wt")
            ?: throw IOException("The backup file could not be opened.")
        stream.use { it.write(encrypted) }
    }

    suspend fun restore(uri: Uri, password: CharArray) {
        val encrypted = application.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("The backup file could not be opened.")
        val plain = BackupCrypto.decrypt(encrypted, password)
        val backup = try {
            JSONObject(String(plain, Charsets.UTF_8))
        } finally {
            plain.fill(0)
        }
        val deviceId = application.identityRepository.ensureLocalDevice().deviceId
        val database = application.database
        // One transaction, so a failed restore leaves no partial data; the audit entry is written
        // only after it succeeds.
        database.withTransaction {
            AccountService(database).restore(backup, deviceId)
        }
        recordAudit("OPERATIONAL_BACKUP_RESTORED", "Restored encrypted backup; new login required")
        application.accountSessionStore.clear()
    }

    suspend fun recordAudit(action: String, details: String) {
        val device = application.identityRepository.ensureLocalDevice()
        application.database.auditLogDao().insert(
            LedgerEvent(
                timestamp = System.currentTimeMillis(),
                action = action,
                entityType = "BACKUP",
                entityId = null,
                details = details,
                eventId = UUID.randomUUID().toString(),
                businessId = device.businessId,
                branchId = device.branchId,
                deviceId = device.deviceId,
                actorId = device.actorId
            )
        )
    }
}
