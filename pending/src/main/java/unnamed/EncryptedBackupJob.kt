/*
 * Runs an encrypted backup or restore on the IO dispatcher and reports the outcome through Compose
 * state. A separate job confirms a signal only if it still holds after a short wait. Both jobs are
 * suspend invocations, and their results appear only as writes to MutableState fields.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.ixratec.momo.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
            BackupEngine(context, 25).also {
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

internal class SignalConfirmationJob(
    private val tracker: SignalTracker,
    private val signal: SignalState,
    private val confirmedValue: Boolean,
    private val armed: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val result: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!armed.value) return
        tracker.update(signal.active, signal.stable, signal.interrupted, SystemClock.elapsedRealtime())
        if (!signal.active || !signal.stable || signal.interrupted) return
        // The signal has to hold for a moment before it counts as confirmed.
        delay(850L)
        // A second update after the delay decides the outcome; if it returns false, armed and
        // pending stay set and result is untouched.
        if (tracker.update(signal.active, signal.stable, signal.interrupted, SystemClock.elapsedRealtime())) {
            armed.value = false
            pending.value = false
            result.value = confirmedValue
        }
    }
}
