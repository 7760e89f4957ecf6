/*
 * Adapts a send channel to the flow-collector interface. Each emitted value is passed to the
 * channel's send with the caller's continuation, so the emitter suspends whenever send suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitAdapter implements FlowCollector {

    /**
     * Values go straight to this channel; the adapter neither buffers nor closes it.
     */
    public final SendChannel delegate;

    public SuspendingEmitAdapter(SendChannel delegate) {
        this.delegate = delegate;
    }

    // Passes the suspension marker through; otherwise completes with Unit.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.send(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
