/*
 * Keeps a vector of Compose delegatable nodes and asks each in turn, suspending on each, to bring
 * the given rect into view.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect as LayoutRegion
import androidx.compose.ui.node.DelegatableNode as Handler
import androidx.compose.ui.relocation.bringIntoView

class HandlerChain {
    val handlers = mutableVectorOf<Handler>()

    suspend fun runHandlers(region: LayoutRegion) {
        handlers.forEach { handler ->
            handler.bringIntoView { region }
        }
    }
}
