/*
 * Suspend loops that repeat, wait on or drain work until a stop condition holds. The retry loop
 * reruns the block while the job context stays active, and each pass ends with a final-phase wait.
 * collectLoadResults brackets its waiting with onStart and onEnd.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun DensityScope.retryUntilCancelled(
    context: JobContext,
    block: suspend DensityScope.() -> Unit
) {
    while (context.isActive) {
        try {
            block()
            awaitAllReleased(SyncPhase.Final)
        } catch (e: CancellationException) {
            // A cancellation while the context is still active is absorbed and the loop tries
            // again; otherwise it is rethrown.
            if (context.isActive) {
                awaitAllReleased(SyncPhase.Final)
            } else {
                throw e
            }
        }
    }
}

internal suspend fun collectLoadResults(sink: EventSink, density: DensityScope) {
    val first: LoadResult = ComposeHelpers.awaitResult(density)
    val timestamp = first.timestamp
    sink.onStart()
    // Keep waiting while the first item is still held down
    do {
        val batch: LoadBatch = density.awaitNext(SyncPhase.Main)
    } while (batch.items.any { it.id == first.id && it.isDown })
    sink.onEnd()
}

internal suspend fun ItemCollector.collectUntilDone(source: ValueSource) {
    var pending: Any? = source.poll()
    // A null from poll ends the drain, so a source that returns null on the first call emits
    // nothing.
    while (pending != null) {
        emit(pending)
        pending = source.poll()
    }
}
