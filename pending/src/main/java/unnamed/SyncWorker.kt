/*
 * Runs an endless loop that waits for pending work on a BackupMutex, records modifications, hands
 * a frame step to a FrameClock, then drains the inserts awaiting placement and resets the frame
 * gate. Shared state is read and written under state.lock, and the worker parks its continuation
 * in state.workContinuation so that another party can resume it. The scratch lists and sets are
 * allocated once, reused on every iteration and passed into FrameStep. The companion helpers fill
 * or empty the caller's collections: drainPending moves the shared inserts out, and clearCaches
 * settles every task collection.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SyncWorker(private val state: BackupMutex) {

    /**
     * Never returns normally; it leaves only through cancellation or an exception.
     */
    suspend fun run(frameClock: FrameClock): Nothing {
        val pendingTasks = ArrayList<PendingTask>()
        val pendingInserts = ArrayList<ContentReference>()
        val tasksToApply = ArrayList<PendingTask>()
        val lateTasks = FlatSet<PendingTask>()
        val completedTasks = FlatSet<PendingTask>()
        val changedValues = FlatSet<Any>()
        // A read-only Set over changedValues, so FrameStep receives the same data both as a
        // mutable set and as a plain view.
        val changedValuesView: Set<Any> = FlatSetView(changedValues)
        val composedTasks = FlatSet<PendingTask>()
        while (true) {
            synchronized(state.lock) {}
            // Suspend until the state reports pending work.
            if (!state.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(state.lock) {
                        // The check is repeated under the lock so work that arrived after the
                        // unlocked check is not lost: if work is present the coroutine resumes at
                        // once, otherwise the continuation is stored for whoever signals work.
                        if (state.hasPendingWork()) {
                            continuation
                        } else {
                            state.workContinuation = continuation
                            null
                        }
                    }
                    // resume runs outside the synchronized block, after the lock is released.
                    ready?.resume(Unit)
                }
            }
            // When recording reports nothing, the iteration restarts and waits for work again.
            if (!state.recordModifications()) continue
            frameClock.awaitFrame(
                FrameStep(
                    state,
                    changedValues,
                    composedTasks,
                    pendingTasks,
                    pendingInserts,
                    lateTasks,
                    tasksToApply,
                    completedTasks,
                    changedValuesView,
                    1,
                )
            )
            // Snapshots awaitingInsert and pairs each reference with its entry in availableStates
            // (null when absent), clearing the nested tables, extractionsPending and
            // availableStates in the same locked section; with nothing awaiting, the shared empty
            // list is used and nothing is cleared.
            val unusedValues: ValueList<Pair<ContentReference, ContentState?>> = synchronized(state.lock) {
                if (state.awaitingInsert.isNotEmpty()) {
                    val references = flattenValues(state.awaitingInsert)
                    state.awaitingInsert.clear()
                    val nested = state.nestedContent
                    nested.available.clear()
                    nested.pending.clear()
                    state.extractionsPending.clear()
                    val values = ValueList<Pair<ContentReference, ContentState?>>(references.size)
                    references.forEach { reference ->
                        values.add(reference to state.availableStates.get(reference))
                    }
                    state.availableStates.clear()
                    values
                } else {
                    EMPTY_VALUE_LIST
                }
            }
            unusedValues.forEach { (reference, contentState) -> }
            val gate = state.frameGate
            // The gate counter goes back to zero at the end of every pass that reached the frame
            // step.
            gate.pendingCount.set(0)
            gate.waiters.update(ResetAction(22))
        }
    }

    companion object {
        /**
         * Replaces the contents of pending with the shared pendingInserts and then empties the
         * shared list, so each insert is handed out once.
         */
        fun drainPending(pending: MutableList<ContentReference>, wq: BackupMutex) {
            pending.clear()
            synchronized(wq.lock) {
                val inserts = wq.pendingInserts
                for (index in 0 until inserts.size) {
                    pending.add(inserts[index])
                }
                wq.pendingInserts.clear()
            }
        }

        /**
         * Applied, late and composed tasks have their changes discarded and are each recorded as a
         * failure, while completed tasks get onChangesApplied instead; the whole pass runs under
         * state.lock, so no other holder of the lock sees the collections half cleared.
         */
        fun clearCaches(
            state: BackupMutex,
            tasks: MutableList<PendingTask>,
            inserts: MutableList<ContentReference>,
            appliedTasks: MutableList<PendingTask>,
            lateTasks: FlatSet<PendingTask>,
            completedTasks: FlatSet<PendingTask>,
            changedValues: FlatSet<Any>,
            composedTasks: FlatSet<PendingTask>,
        ) {
            synchronized(state.lock) {
                tasks.clear()
                inserts.clear()
                for (index in 0 until appliedTasks.size) {
                    val task = appliedTasks[index]
                    task.discardChanges()
                    state.recordFailure(task)
                }
                appliedTasks.clear()
                lateTasks.forEach { task ->
                    task.discardChanges()
                    state.recordFailure(task)
                }
                lateTasks.clear()
                completedTasks.forEach { task -> task.onChangesApplied() }
                completedTasks.clear()
                changedValues.clear()
                composedTasks.forEach { task ->
                    task.discardChanges()
                    state.recordFailure(task)
                }
                composedTasks.clear()
            }
        }
    }
}
