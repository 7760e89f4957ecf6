/*
 * Resumption point for a suspend call on ScopeOwner: it stores the result, sets the label's sign
 * bit to mark resumption and re-enters continueWith with itself.
 */
package unnamed;

public final class ScopedContinuation extends Continuation2 {
    public Object result;
    public int resumeLabel;
    public final ScopeOwner owner;

    public ScopedContinuation(ScopeOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
