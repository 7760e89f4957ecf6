/*
 * Opens the Android package installer for a downloaded update and reports the outcome through
 * callbacks held in State. It also turns a function that reads Compose snapshot state into a Flow
 * that re-emits only when an object it read is changed and the new value differs. A third loop
 * refreshes chat every 15 seconds while the lifecycle owner is absent or at least started.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
// The chat's adapter is the business-cloud client; refreshChat is in ChatDialogParts.kt.
import unnamed.ApiClient as ConnectionHelper

class AppUpdateCoroutine {
    // mutate and watchAnimatorScaleChanges wait in AppUpdateCoroutine.2.kt (pending/): nothing
    // reaches them and their classes exist nowhere.

    suspend fun launchUpdateInstaller(
        context: Context,
        notifier: AppUpdateChecker,
        file: File,
        update: UpdateInfo,
        onMessage: State<(String) -> Unit>,
        onError: State<(String) -> Unit>
    ) {
        try {
            val intent = notifier.createInstallIntent(file, update)
            // The success message is sent only if startActivity returns without throwing.
            context.startActivity(intent)
            onMessage.value("Android installer opened. Tap Update to finish. If you cancel, you can retry installation here.")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine is not shown to the user
            // as an installer error.
            throw e
        } catch (e: Exception) {
            onError.value(describeError(e))
        }
    }

    /** The message an installer launch failure shows: the exception's own, else a general one. */
    fun describeError(e: Exception): String = e.message?.takeIf { it.isNotBlank() } ?: "The installer could not be opened."

    fun <T> snapshotValues(read: () -> T): Flow<T> = flow {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The apply observer is registered before the first read, and the unlimited channel
        // buffers every batch, so a change applied between the first read and the first receive is
        // still seen.
        val applyHandle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // readObserver adds each state object read inside the snapshot to readSet, which
            // becomes the set of dependencies to watch.
            val firstSnapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                firstSnapshot.enter(read)
            } finally {
                firstSnapshot.dispose()
            }
            emit(lastValue)
            while (true) {
                // Drain every pending batch of applied changes before re-reading
                var found = false
                var changed = appliedChanges.receive()
                while (true) {
                    // Several queued batches collapse into one re-read; found turns true if any of
                    // them touches an object from the last read.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // The set is cleared before re-reading so that it holds only the objects the
                    // newest read touched.
                    readSet.clear()
                    val snapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        snapshot.enter(read)
                    } finally {
                        snapshot.dispose()
                    }
                    // Duplicates are dropped: if read goes from 3 to 3 after a change, nothing is
                    // emitted.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // Runs when the collector cancels or fails, so the global apply observer does not
            // outlive the flow.
            applyHandle.dispose()
        }
    }

    suspend fun refreshChatStatus(
        lifecycleOwner: LifecycleOwner?,
        chatVisible: MutableState<Boolean>,
        refreshing: MutableState<Boolean>,
        adapter: ConnectionHelper,
        chatItems: MutableState<*>,
        chatStatus: MutableState<*>,
        errorMessage: MutableState<String?>
    ): Nothing {
        while (true) {
            // Only refresh while the owner is at least started
            val state = lifecycleOwner?.lifecycle?.currentState
            // A null owner counts as started; only STARTED and RESUMED pass otherwise.
            if (state == null || state >= Lifecycle.State.STARTED) {
                if (chatVisible.value) {
                    refreshing.value = true
                }
                try {
                    refreshChat(adapter, chatItems, chatVisible, chatStatus, errorMessage, chatVisible.value)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    if (chatVisible.value) {
                        // A failure is shown only while the chat is visible.
                        errorMessage.value = e.message ?: "Chat could not refresh."
                    }
                } finally {
                    // Cleared even when the refresh fails.
                    refreshing.value = false
                }
            }
            // The wait also runs when the refresh was skipped, so a stopped owner is checked again
            // every 15 seconds.
            delay(15000L)
        }
    }

}
