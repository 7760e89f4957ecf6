package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.net.Uri
import com.ixratec.momo.MoMoApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The encrypted backup file (BackupEngine, BackupCrypto, AccountService) is not plaintext; a wrong
 * password is refused and changes nothing; the right one restores it into a fresh installation's
 * empty database (BackupRestoreTask), which keeps its own device id, and the Owner signs in there
 * again. Saving and restoring from the Backups screen is BackupScreenTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class BackupTest {
    /** A second installation on the same device: its own database, no-backup files and preferences. */
    private class FreshInstall(base: Context, private val dir: File) : ContextWrapper(base) {
        lateinit var app: Context
        override fun getApplicationContext(): Context = app
        override fun getDatabasePath(name: String): File = File(dir, name)
        override fun getNoBackupFilesDir(): File = File(dir, "no_backup").apply { mkdirs() }
        override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
            baseContext.getSharedPreferences("fresh_$name", mode)
    }

    @Test
    fun encryptedBackupRestoresIntoAFreshDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")

        // The document the user picks (a content Uri, as the system file picker hands out).
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Ashop.wtmbackup")
        val file = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        BackupEngine(app).backup(uri, "backup-passphrase-2024".toCharArray())
        val bytes = file.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        val text = String(bytes, Charsets.ISO_8859_1)
        assertFalse(text.contains("Ama Mensah"))
        assertFalse(text.contains("user_accounts"))

        // A fresh installation with an empty database.
        val fresh = MoMoApplication()
        val context = FreshInstall(app, File(app.filesDir.parentFile, "fresh-install").apply { mkdirs() })
        context.app = fresh
        ReflectionHelpers.callInstanceMethod<Unit>(ContextWrapper::class.java, fresh, "attachBaseContext",
            ClassParameter.from(Context::class.java, context))
        assertEquals(0, fresh.database.userDao().count())

        // The GCM tag does not verify under a key from another password.
        assertThrows(AEADBadTagException::class.java) {
            runBlocking { BackupEngine(fresh).restore(uri, "not-the-passphrase".toCharArray()) }
        }
        assertEquals(0, fresh.database.userDao().count())

        val device = fresh.identityRepository.ensureLocalDevice().deviceId
        BackupEngine(fresh).restore(uri, "backup-passphrase-2024".toCharArray())
        fresh.authRepository.signIn("ama", "counter-2024")
        val identity = fresh.identityRepository.ensureLocalDevice()
        assertEquals(device, identity.deviceId)
        assertNotEquals(app.identityRepository.ensureLocalDevice().deviceId, identity.deviceId)
    }
}
