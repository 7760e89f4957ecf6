package unnamed;

public final class SuspendInvokeState extends Continuation2 {
    public ResultHolder L$0;
    public Object result;
    public int label;

    public SuspendInvokeState(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this state as being resumed with result
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.withTimeoutOrNull(0L, null, this);
    }
}
