package unnamed;

public final class ResumableStateContinuation extends Continuation2 {
    public long savedLong;
    public Object result;
    public final TransactionWorkflow owner;
    public int resultState;
    public String tag;

    public ResumableStateContinuation(TransactionWorkflow owner, Continuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState before re-entering cancelTransaction with this
        // continuation, passing 0L and null. The lower bits are kept.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.cancelTransaction(0L, null, this);
    }
}
