/*
 * Collects by passing the collector straight to h, and returns COROUTINE_SUSPENDED when that call
 * suspends and co2.a otherwise.
 */
package unnamed;

public final class SuspendCallAdapter extends qs {
    public SuspendCallAdapter(wn0 upstream, ReconcileScope reconcileScope, int i, sn overflow) {
        super(upstream, reconcileScope, i, overflow);
    }

    @Override
    public final ps createCopy(ReconcileScope reconcileScope, int i, sn overflow) {
        // The copy keeps the same h and takes the new scope, int and overflow.
        return new SuspendCallAdapter(h, reconcileScope, i, overflow);
    }

    @Override
    public final wn0 getUpstream() {
        return h;
    }

    @Override
    public final Object collectFlow(xn0 collector, s50 continuation) {
        // A non-suspended result from h.a is discarded and replaced with co2.a, so callers never
        // see it.
        Object result = h.a(collector, continuation);
        if (result == b70.COROUTINE_SUSPENDED) {
            return result;
        }
        return co2.a;
    }
}
