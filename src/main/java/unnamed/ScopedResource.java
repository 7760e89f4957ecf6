/*
 * Lets a coroutine context be closed through try-with-resources, and getCoroutineContext returns
 * that context unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A closeable coroutine scope over the given context.
 */
public final class ScopedResource implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ScopedResource(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        // Cancels the Job in the context with no cause, and cancelling a Job also cancels its
        // children.
        JobKt.cancel(context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
