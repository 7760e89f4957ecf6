package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Encrypted and cloud backups from the start, More › System › "Backups & App Data" (Channel with
 * its backups card, BackupRunner): an encrypted backup saved to a picked document and restored from
 * it; automatic backups set up on a phone linked to the business-cloud stand-in, uploaded, exported
 * and disabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class BackupScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @After
    fun destroyActivity() = controller.closeMain()

    /** From the start: More › System › "Backups & App Data". */
    private fun open() {
        controller = launchMain()
        activity = controller.get()
        for (label in listOf("More", "System", "Backups & App Data")) {
            activity.waitFor { label in it }
            activity.screen().clickText(label)
        }
    }

    /** Waits (key derivation takes a while) until the screen shows [text]; returns its texts. */
    private fun shows(text: String) = activity.waitFor(400) { text in it }.also { assertTrue(it.toString(), text in it) }

    /** Clicks [button], then answers the document picker it opens with [uri]. */
    private fun pick(button: String, uri: Uri) {
        shows(button)
        activity.screen().clickText(button)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Types [password] into the password dialog and confirms it with [confirm]. */
    private fun password(password: String, confirm: String) {
        shows(confirm)
        val field = dialogSemantics().nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        dialogSemantics().clickText(confirm)
    }

    @Test
    fun savesAndRestoresAnEncryptedBackup() {
        val owner = runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        open()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Ashop.wtmbackup")
        val file = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        pick("Save encrypted backup", uri)
        password("short-pass", "Save backup")
        shows("Use a backup password of at least 12 characters.")
        assertEquals(0, file.size())
        pick("Save encrypted backup", uri)
        password("backup-passphrase-2024", "Save backup")
        shows("Encrypted backup saved.")
        val bytes = file.toByteArray()
        assertEquals("WTMBACK1", String(bytes, 0, 8, Charsets.US_ASCII))

        // A user added after the backup is gone once it is restored; the app restarts at sign-in.
        runBlocking { app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        pick("Restore backup", uri)
        password("backup-passphrase-2024", "Replace and restore")
        shows("Backup restored. Sign in to continue.")
        assertEquals(1, runBlocking { app.database.userDao().count() })
        assertNull(app.accountSessionStore.currentUserId)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun automaticBackupsUploadFromALinkedPhoneAndExport() {
        CloudStub.ownerLinked(app, "abena@shop.example")
        open()
        shows("Set up automatic backups")
        activity.screen().clickText("Set up automatic backups")
        password("backup-passphrase-2024", "Enable and back up")
        val on = shows("Export latest automatic backup")
        app.stopCloudSync()
        // Saved here and uploaded to the cloud (BackupManager.getStatusSummary).
        val summary = on.first { it.startsWith("Local: ") }
        assertFalse(summary, "Not yet" in summary)

        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Alatest.wtmbackup")
        val file = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        pick("Export latest automatic backup", uri)
        shows("Encrypted backup saved.")
        assertArrayEquals(BackupManager(app).getLatestBackupFile()!!.readBytes(), file.toByteArray())
        activity.screen().clickText("Disable automatic backups")
        shows("Set up automatic backups")
    }
}
