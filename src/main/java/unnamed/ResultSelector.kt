/*
 * Pointer-input helpers for Compose gestures. awaitResult keeps reading events on one pass until
 * an event in which every change went down, and returns its first change; awaitSettled returns the
 * first change once all changes go up, or null once any is consumed or out of bounds.
 * launchCoroutine runs a block only after an optional pending Deferred completes.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Waits for all pointers to go down, or for them to go up or be cancelled.
 */
object ResultSelector {
    val pointerEventPass: suspend CoroutineScope.() -> Unit = {}

    suspend fun AwaitPointerEventScope.awaitResult(
        requireUnconsumed: Boolean = true,
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerInputChange {
        val scope = this
        while (true) {
            val current = awaitPointerEvent(pass)
            if (isAllDown(current, requireUnconsumed)) {
                return current.changes[0]
            }
        }
    }

    fun isAllDown(event: PointerEvent, requireUnconsumed: Boolean): Boolean {
        for (change in event.changes) {
            // changedToDown is false for an already consumed press, while the IgnoreConsumed
            // variant accepts it; an event with no changes passes as all down.
            if (if (requireUnconsumed) !change.changedToDown() else !change.changedToDownIgnoreConsumed()) {
                return false
            }
        }
        return true
    }

    fun launchCoroutine(
        scope: CoroutineScope,
        pending: Deferred<*>?,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch {
            // join waits for the pending work to finish, even if it failed or was cancelled,
            // without rethrowing its exception, so block still runs.
            pending?.join()
            block()
        }
    }

    suspend fun AwaitPointerEventScope.awaitSettled(
        pass: PointerEventPass
    ): PointerInputChange? {
        val scope = this
        while (true) {
            val current = awaitPointerEvent(pass)

            var allUp = true
            for (change in current.changes) {
                // A single change still down or moving makes the event not settled, so the search
                // breaks at the first one.
                if (!change.changedToUp()) {
                    allUp = false
                    break
                }
            }
            if (allUp) {
                return current.changes[0]
            }

            var isCancelled = false
            for (change in current.changes) {
                // extendedTouchPadding widens the node's bounds, so a finger slightly outside size
                // still counts as inside.
                if (change.isConsumed || change.isOutOfBounds(scope.size, scope.extendedTouchPadding)) {
                    isCancelled = true
                    break
                }
            }
            if (isCancelled) {
                return null
            }

            // A consumption seen on the final pass also cancels.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)

            var isConsumed = false
            for (change in consumeCheck.changes) {
                if (change.isConsumed) {
                    isConsumed = true
                    break
                }
            }
            if (isConsumed) {
                return null
            }
        }
    }
}
