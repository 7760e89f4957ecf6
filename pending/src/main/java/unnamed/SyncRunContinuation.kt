/*
 * The sync functions pass a pending item's content and offset to the service, and the check
 * function suspends until it is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SyncCoordinator.runSync() {
    // If nothing is pending, the function returns without dispatching.
    val pending = pendingSync() ?: return
    val content = pending.e as kd
    val offset = (pending.f as tg2).a
    service?.dispatch(content, offset)
}

suspend fun SyncSession.run() {
    prepare()
    pendingSync()?.let { pending ->
        val content = pending.e as String
        val offset = (pending.f as tg2).a
        service?.dispatch(content, offset)
    }
    // done is set even when nothing was pending.
    done = true
}

suspend fun CheckState.await() {
    suspendCancellableCoroutine<Unit> { cont ->
        flags.enabled.value = true
        // Storing cont lets other code resume this coroutine later.
        continuation = cont
    }
}
