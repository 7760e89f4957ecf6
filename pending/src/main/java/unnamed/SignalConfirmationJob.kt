/*
 * Moved here from EncryptedBackupJob.kt, unchanged: a job that confirms a signal only if it still
 * holds after a short wait (850 ms). Nothing calls it, and SignalTracker/SignalState, which it
 * needs, are missing, so it stays out of the build.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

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
