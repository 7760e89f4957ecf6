/*
 * Collects by passing the collector straight to h, and returns COROUTINE_SUSPENDED when that call
 * suspends and co2.a otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class SuspendCallAdapter extends ChannelFlowOperator {
    public SuspendCallAdapter(Flow upstream, CoroutineContext reconcileScope, int i, BufferOverflow overflow) {
        super(upstream, reconcileScope, i, overflow);
    }

    @Override
    public final ChannelFlow create(CoroutineContext reconcileScope, int i, BufferOverflow overflow) {
        // The copy keeps the same h and takes the new scope, int and overflow.
        return new SuspendCallAdapter(flow, reconcileScope, i, overflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        // A non-suspended result from h.a is discarded and replaced with co2.a, so callers never
        // see it.
        Object result = flow.collect(collector, continuation);
        if (result == b70.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
