/*
 * Continuation that stores a resumed value, sets the top bit of flags, and then calls
 * owner.collect again with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public int flags;
    public final SuspendTransform owner;
    public Object result;

    public ResumeContinuation2(SuspendTransform suspendTransform, Resumable continuation) {
        super(continuation);
        this.owner = suspendTransform;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
