/*
 * A continuation that resumes ExecutionScope.loadState: each resume stores the result, sets the
 * highest bit of stateBits and calls loadState again with this continuation.
 */
package unnamed;

public final class PollingContinuation extends Continuation2 {
    public Object pendingValue;
    public final ExecutionScope owner;
    public int stateBits;

    public PollingContinuation(ExecutionScope executionScope, Completion completion) {
        super(completion);
        this.owner = executionScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadState(0L, null, this);
    }
}
