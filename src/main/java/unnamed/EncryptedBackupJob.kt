/*
 * Runs an encrypted backup or restore on the IO dispatcher and reports the outcome through Compose
 * state. It is a suspend invocation, and its results appear only as writes to MutableState fields.
 * (SignalConfirmationJob, which stood in this file too, waits in SignalConfirmationJob.kt.)
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ixratec.momo.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EncryptedBackupJob(
    private val context: Context,
    private val restore: Boolean,
    private val uri: Uri,
    private val password: CharArray,
    private val status: MutableState<String>,
    private val busy: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            BackupEngine(context).also {
                if (restore) {
                    withContext(Dispatchers.IO) { it.restore(uri, password) }
                } else {
                    withContext(Dispatchers.IO) { it.backup(uri, password) }
                }
            }
            // This is reached only when the IO work returned without throwing, so any exception
            // skips both this message and the relaunch.
            status.value = if (restore) "Backup restored. Sign in to continue." else "Encrypted backup saved."
            if (restore) {
                // After a restore, the main activity starts in a new task and the existing task is
                // cleared.
                context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        } catch (exception: Exception) {
            status.value = exception.message ?: "Backup operation failed."
        } finally {
            // This runs on success and on failure, zeroing the caller's password array and
            // clearing busy.
            password.fill('\u0000')
            busy.value = false
        }
    }
}
