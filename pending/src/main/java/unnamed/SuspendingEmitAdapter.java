package unnamed;

/**
 * Adapts the delegate's send to a value-then-continuation call.
 */
public final class SuspendingEmitAdapter implements BackupParams {

    public final ChannelSource delegate;

    public SuspendingEmitAdapter(ChannelSourceImpl delegate) {
        this.delegate = delegate;
    }

    // Passes the suspension marker through; otherwise completes with Unit.
    @Override
    public final Object invoke(Object value, Continuation continuation) {
        // The delegate takes the continuation first and the value second.
        Object result = delegate.send(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
