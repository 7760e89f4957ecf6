/*
 * Continuation for a suspend call on the owner: each resume stores the result, sets the label's
 * sign bit to mark resumption and calls continueWith again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation2 {
    public Object result;
    public int resumeLabel;
    public final ContinuationOwner owner;

    public ContinuationWrapper3(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
