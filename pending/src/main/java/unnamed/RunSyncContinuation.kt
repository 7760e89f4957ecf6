/*
 * Runs one of three pointer-input routines in the given PointerInputScope, chosen by caseIndex,
 * and each one reports to the same GestureTarget.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class RunSyncContinuation(
    private val store: PointerInputScope,
    private val provider: GestureTarget,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex other than 0 or 1, negatives included, takes the drag branch, where the
        // cancel handler differs from the end handler only by its index argument.
        when (caseIndex) {
            0 -> i30.t(PointerGestureLoop(store, provider, 0))
            1 -> store.awaitEachGesture(PointerTracking(provider, 1))
            else -> store.detectDragGestures(
                onDragStart = DragStartHandler(provider, 0),
                onDragEnd = DragStopHandler(provider, 0),
                onDragCancel = DragStopHandler(provider, 1),
                onDrag = StateLambda(15, provider)
            )
        }
    }
}
