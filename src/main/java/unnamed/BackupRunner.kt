/*
 * The backups card of Settings' "Backups & App Data" screen (Channel, below the App data
 * card). The first commit starts it as BackupRunner.start(controller) (its restart lambda is the
 * pending DispatchFunction2) and has neither class in the tree; both are written here. The work is
 * the first commit's: EncryptedBackupJob (BackupEngine, BackupCrypto, BackupRestoreTask) saves and
 * restores the document the user picks; BackupManager sets up automatic backups (AutoBackupTask
 * writes them and, on a linked phone, uploads them through CloudBackupUploader) and reports their
 * status. The buttons' labels are the first commit's label lambdas (SettingsUiKt's LambdaFactory23
 * kinds 23-28).
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The backups card's states and actions, each handing on to the first commit's backup classes. */
class BackupController(private val context: Context, private val scope: CoroutineScope) {
    private val manager = BackupManager(context)

    /** The last outcome and whether a backup job runs (EncryptedBackupJob writes both). */
    val status = mutableStateOf("")
    val busy = mutableStateOf(false)

    /** Whether automatic backups are on, their status line, and the newest automatic backup. */
    val automatic = mutableStateOf(false)
    val summary = mutableStateOf("")
    val latest = mutableStateOf<File?>(null)

    init {
        refresh()
    }

    private fun refresh() {
        automatic.value = manager.prefs.getBoolean("enabled", false)
        summary.value = manager.getStatusSummary()
        latest.value = manager.getLatestBackupFile()
    }

    /** Saves an encrypted backup to the picked document, or restores one from it. */
    fun backup(restore: Boolean, uri: Uri, password: CharArray) {
        status.value = ""
        busy.value = true
        scope.launch { EncryptedBackupJob(context, restore, uri, password, status, busy)() }
    }

    /** Sets up automatic backups; the first is written (and on a linked phone uploaded) at once. */
    fun enable(password: CharArray) = work(null) { manager.enableBackup(password) }

    fun disable() = work(null) { manager.prefs.edit().putBoolean("enabled", false).apply() }

    /** Copies the newest automatic backup, encrypted as it is, to the picked document. */
    fun export(uri: Uri) = work("Encrypted backup saved.") {
        val bytes = manager.getLatestBackupFile()!!.readBytes()
        val stream = context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("The backup file could not be opened.")
        stream.use { it.write(bytes) }
    }

    private fun work(done: String?, block: suspend () -> Unit) {
        status.value = ""
        busy.value = true
        scope.launch {
            try {
                withContext(Dispatchers.IO) { block() }
                if (done != null) status.value = done
            } catch (error: Exception) {
                status.value = error.message ?: "Backup operation failed."
            } finally {
                busy.value = false
                refresh()
            }
        }
    }
}

object BackupRunner {
    /** What the password dialog confirms: saving or restoring the picked document, or (no document) automatic backups. */
    private class PasswordRequest(val restore: Boolean, val uri: Uri?)

    /** A first-commit button label lambda (it never reads its scope). */
    @Composable
    private fun RowScope.label(lambda: ComposableLambda) {
        lambda.invoke(this, currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun start(controller: BackupController) {
        var request by remember { mutableStateOf<PasswordRequest?>(null) }
        val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
            if (uri != null) request = PasswordRequest(false, uri)
        }
        val restore = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) request = PasswordRequest(true, uri)
        }
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
            if (uri != null) controller.export(uri)
        }
        val busy = controller.busy.value
        val latest = controller.latest.value
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val status = controller.status.value
                if (status.isNotEmpty()) Text(status, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
                Button(onClick = { save.launch("backup.wtmbackup") }, Modifier.fillMaxWidth(), enabled = !busy) {
                    Text(if (busy) "Working…" else "Save encrypted backup")
                }
                OutlinedButton(onClick = { restore.launch(arrayOf("*/*")) }, Modifier.fillMaxWidth(), enabled = !busy) { label(SettingsUiKt.lambdaT) }
                Text(controller.summary.value, style = MaterialTheme.typography.bodyMedium)
                if (controller.automatic.value) {
                    OutlinedButton(onClick = { controller.disable() }, Modifier.fillMaxWidth(), enabled = !busy) { label(SettingsUiKt.lambdaN) }
                } else {
                    OutlinedButton(onClick = { request = PasswordRequest(false, null) }, Modifier.fillMaxWidth(), enabled = !busy) { label(SettingsUiKt.lambdaL) }
                }
                if (latest != null) {
                    OutlinedButton(onClick = { export.launch(latest.name) }, Modifier.fillMaxWidth(), enabled = !busy) { label(SettingsUiKt.lambdaM) }
                }
            }
        }
        request?.let { passwordDialog(it, controller) { request = null } }
    }

    /** Asks for the backup password, then runs the save, the restore or the automatic set-up. */
    @Composable
    private fun passwordDialog(request: PasswordRequest, controller: BackupController, onDismiss: () -> Unit) {
        var password by remember { mutableStateOf("") }
        val uri = request.uri
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    if (uri == null) controller.enable(password.toCharArray()) else controller.backup(request.restore, uri, password.toCharArray())
                }) {
                    when {
                        uri == null -> label(SettingsUiKt.lambdaO)
                        request.restore -> Text("Replace and restore")
                        else -> Text("Save backup")
                    }
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { label(if (uri == null) SettingsUiKt.lambdaP else SettingsUiKt.lambdaU) } },
            title = {
                Row {
                    when {
                        uri == null -> label(SettingsUiKt.lambdaL)
                        request.restore -> label(SettingsUiKt.lambdaT)
                        else -> Text("Save encrypted backup")
                    }
                }
            },
            text = {
                OutlinedTextField(
                    password, { password = it }, Modifier.fillMaxWidth(),
                    label = { Text("Backup password") },
                    supportingText = { Text("Use a backup password of at least 12 characters.") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                )
            },
        )
    }
}
