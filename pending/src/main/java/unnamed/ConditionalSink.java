/*
 * Forwards each dispatched event to sink unless suppressed is set. It always reports itself ready
 * and offers ColorScheme2.UNSET as its initial value.
 */
package unnamed;

public final class ConditionalSink extends Node implements EventSink, ReadinessSource {
    public AccountLambda sink;
    public boolean suppressed = false;

    public ConditionalSink() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void dispatch(DispatchEvent event) {
        if (!suppressed) {
            // A null sink is reached only while suppressed is false, and then this call throws
            // NullPointerException.
            sink.accept(event);
        }
    }

    @Override
    public final Object getInitialValue() {
        return ColorScheme2.UNSET;
    }
}
