package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in Owner enables automatic backups (BackupManager, AutoBackupTask) on a phone with no
 * cloud link: a passphrase under 12 characters is refused before anything is saved; then the
 * backup written at once is encrypted, the passphrase chars are wiped, and the status summary
 * reports the local save and no upload. Setting them up from the Backups screen on a linked phone
 * is BackupScreenTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class AutoBackupTest {
    @Test
    fun enablingAutomaticBackupWritesAnEncryptedBackup() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")
        val manager = BackupManager(app)

        // A passphrase under 12 characters is refused before anything is saved.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { manager.enableBackup("short-pass".toCharArray()) }
        }
        assertFalse(manager.prefs.getBoolean("enabled", false))
        assertEquals(null, manager.getLatestBackupFile())

        val passphrase = "backup-passphrase-2024".toCharArray()
        manager.enableBackup(passphrase)
        app.stopCloudSync()

        assertArrayEquals(CharArray(passphrase.size), passphrase)
        val bytes = manager.getLatestBackupFile()!!.readBytes()
        assertEquals("WTMBACK1", String(bytes, 0, 8, Charsets.US_ASCII))
        assertFalse(String(bytes, Charsets.ISO_8859_1).contains("user_accounts"))
        val summary = manager.getStatusSummary()
        assertTrue(summary, summary.startsWith("Local: ") && summary.endsWith(" · Cloud: Not yet uploaded"))
        assertFalse(summary.contains("Not yet saved"))
    }
}
