/*
 * A continuation that stores the value it resumes with in result and sets the sign bit of label.
 * It then re-enters owner.update with a null first argument and itself, and returns whatever
 * update returns.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StatusUpdate owner;

    public ResumeContinuation(StatusUpdate statusUpdate, Continuation continuation) {
        super(continuation);
        this.owner = statusUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.update(null, this);
    }
}
