/*
 * Parked part of AppUpdateCoroutine (src/main/java/unnamed/AppUpdateCoroutine.kt), moved out
 * so refreshChatStatus (the staff chat's 15-second refresh loop) can come in. Lines as
 * they stood in the first commit: mutate (a copy of Compose foundation's MutatorMutex.mutate; its
 * MutationPriority, MutationGuard and Mutation exist nowhere, and the real MutatorMutex keeps them
 * private) and watchAnimatorScaleChanges (a copy of Compose UI's animator-scale flow;
 * ChannelConsumer exists nowhere). launchUpdateInstaller is built in AppUpdateCoroutine.kt.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.State
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

class AppUpdateCoroutine {

    suspend fun <R> mutate(
        priority: MutationPriority,
        guard: MutationGuard,
        block: suspend () -> R
    ): R = coroutineScope {
        // coroutineScope always has a Job in its context, so the non-null assertion holds; the
        // mutation is tied to this scope's Job.
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        guard.acquire(mutation)
        guard.mutex.withLock {
            try {
                block()
            } finally {
                // compareAndSet clears the slot only if it still holds this mutation, so one
                // registered meanwhile is left in place.
                guard.currentMutation.compareAndSet(mutation, null)
            }
        }
    }

    fun watchAnimatorScaleChanges(
        contentResolver: ContentResolver,
        animatorScaleUri: Uri,
        consumer: ChannelConsumer,
        changes: Channel<Unit>,
        context: Context
    ): Flow<Float> = flow {
        contentResolver.registerContentObserver(animatorScaleUri, false, consumer)
        try {
            // Nothing is emitted until the first element arrives on changes.
            for (change in changes) {
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                emit(scale)
            }
        } finally {
            contentResolver.unregisterContentObserver(consumer)
        }
    }
}
