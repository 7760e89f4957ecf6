/*
 * Runs every stored handler in order, giving each the same bounds.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode as ActionHandler
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect as Rect2
import androidx.compose.ui.relocation.bringIntoView as handle

class ActionQueue {
    val handlers = mutableVectorOf<ActionHandler>()

    suspend fun runAll(bounds: Rect2) {
        handlers.forEach { it.handle { bounds } }
    }
}
