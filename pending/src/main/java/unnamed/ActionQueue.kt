/*
 * Runs every stored handler in order, giving each the same bounds.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class ActionQueue {
    val handlers = mutableVectorOf<ActionHandler>()

    suspend fun runAll(bounds: Rect2) {
        handlers.forEach { it.handle { bounds } }
    }
}
