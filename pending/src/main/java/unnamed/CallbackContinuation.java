/*
 * Resumes CacheStore.load: invokeSuspend stores the result, sets the sign bit of label, and calls
 * load(0L) again with itself.
 */
package unnamed;

public final class CallbackContinuation extends Continuation2 {

    public int label;
    public Object result;
    public CursorHolder job;
    public final CacheStore owner;

    public CallbackContinuation(CacheStore store, Continuation2 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.load(0L, this);
    }
}
