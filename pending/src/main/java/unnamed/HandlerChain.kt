package unnamed

class HandlerChain {
    val handlers = ItemList<Handler>()

    /**
     * Each handler gets its own HandlerStep wrapping the same region, in list order.
     */
    suspend fun runHandlers(region: LayoutRegion) {
        handlers.forEach { handler ->
            Channel.dispatch(handler, HandlerStep(region))
        }
    }
}
