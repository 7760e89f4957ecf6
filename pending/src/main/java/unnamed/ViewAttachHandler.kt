/*
 * Exposes the given scope's coroutine context as its own, so coroutines started here belong to
 * that scope. observe builds a collector and a view state, then runs them with a shared pending
 * reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewAttachHandler(
    private val view: View,
    private val holder: AttachHolder,
    private val context: kotlinx.coroutines.CoroutineScope,
) : CoroutineScope {
    /**
     * This reference starts empty and is handed to the task runner.
     */
    private val pending: AtomicReference<Any?> = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = context.coroutineContext

    suspend fun observe(channel: AttachedSource?) {
        val collector = SourceCollector(channel, 2, this)
        val job = ViewState(this, null, 3)
        // coroutineScope suspends until the runner and every child it starts have finished.
        coroutineScope(SuspendTaskRunner(collector, pending, job, null, 20))
        Logger.throwUnchecked()
    }
}
