/*
 * Continuation frame whose resume stores the incoming value, sets the sign bit of its state and
 * passes itself back into the dispatcher's dispatch method.
 */
package unnamed;

public final class DispatchingContinuation extends ContinuationImpl {
    public PendingValue spilled;
    public Object result;
    public int state;
    public final Dispatcher dispatcher;

    public DispatchingContinuation(Dispatcher dispatcher, Continuation next) {
        super(next);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object token) {
        result = token;
        // The OR sets only the top bit and leaves the lower state bits unchanged.
        state |= Integer.MIN_VALUE;
        return dispatcher.dispatch(this, null);
    }
}
