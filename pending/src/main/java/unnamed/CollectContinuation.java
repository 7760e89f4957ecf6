/*
 * Resumes a suspended FloatAnimator.animate call: it stores the resumed value, sets the top bit of
 * stateBits and calls animate again with itself.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {

    public ClickHandler collector;
    public Object value;
    public int stateBits;
    public final FloatAnimator owner;

    public CollectContinuation(FloatAnimator owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= 0x80000000;
        return this.owner.animate(null, 0.0F, null, this);
    }
}
