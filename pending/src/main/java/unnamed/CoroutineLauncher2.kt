/*
 * Runs as a suspending handler over a DensityScope. It waits for an initial result and, for
 * accepted types, waits for the input to settle within the view configuration's timeout. If that
 * wait is cut short, it launches the callback in the outer scope and keeps waiting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CoroutineLauncher2(
    private val scope: CoroutineScope,
    private val callback: AsyncScope
) : suspend (DensityScope) -> Unit {

    override suspend fun invoke(pointerScope: DensityScope) {
        with(pointerScope) {
            // The context is created before the type check. It is shared with the launched
            // SuspendTaskContinuation and cleared in the finally block.
            val context = ContinuationCast.create(false)

            val viewConfig = getViewConfig()
            val timeout = viewConfig.timeoutMillis()
            val pass = RegistryConfigState.Initial
            val result = ResultSelector.awaitResultWithDefaults(this, 1)

            // only result types 1 and 3 are handled
            if (result.type != 1 && result.type != 3) {
                return
            }

            try {
                try {
                    // The settle call is wrapped so that the cancel signal can replace a normal
                    // completion once the timeout elapses.
                    awaitWithTimeout(timeout) { ResultSelector.awaitSettled(this, pass) }
                } catch (e: AwaitPostFrameCallbackCancelSignal) {
                    // timed out: run the callback concurrently and wait for the rest of the input
                    scope.launch(block = SuspendTaskContinuation(context, callback, null))
                    ResultSelector.awaitSettled(this, pass)?.consume()
                }
            } finally {
                // This runs whether the settle wait completes, is cut short or throws, so the
                // launched task's context ends with null state and false.
                context.setState(null, false)
            }
        }
    }

}
