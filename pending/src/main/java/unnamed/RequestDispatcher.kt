/*
 * Passes each request from a flow to one handler, either cancelling stale work or handling every
 * request in turn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RequestDispatcher(private val requests: Flow<PendingRequest>, private val handler: RequestHandler) {
    // Work for a request is cancelled as soon as a newer one arrives.
    suspend fun dispatchLatest(scope: CoroutineScope) {
        requests.collectLatest { request -> handler.handle(scope, request) }
    }

    suspend fun dispatchAll(scope: CoroutineScope) {
        // Each handle call finishes before the next request is collected.
        requests.collect { request -> handler.handle(scope, request) }
    }
}
