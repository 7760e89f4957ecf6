/*
 * Continuation for SuspendRunner.run. On resume it saves the result, sets the label's high bit,
 * calls run again with itself, and returns the suspended marker.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {
    public Object result;
    public int label;

    public SuspendingCall(BaseContinuation completion) {
        super(completion);
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        SuspendRunner.run(null, null, this);
        return b70.COROUTINE_SUSPENDED;
    }
}
