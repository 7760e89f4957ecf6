/*
 * Continuation for a suspending call on BackgroundTaskRunner. On resume it stores the result, sets
 * the label's high bit, re-enters the owner's execute with itself, and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackgroundTaskRunner owner;

    public SuspendingContinuation(BackgroundTaskRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        this.owner.execute(this);
        return b70.COROUTINE_SUSPENDED;
    }
}
