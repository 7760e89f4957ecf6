/*
 * Resumes a suspended dispatchPreFling call on its owner: invokeSuspend saves the result, sets the
 * sign bit of resultState as a resumed marker, then re-enters dispatchPreFling passing itself.
 */
package unnamed;

public final class DelayedResultContinuation extends Continuation2 {
    public long savedLong;
    public Object result;
    public final NestedScrollNode owner;
    public int resultState;

    public DelayedResultContinuation(NestedScrollNode owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.dispatchPreFling(0L, this);
    }
}
