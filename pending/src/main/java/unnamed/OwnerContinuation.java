/*
 * Holds the state of a suspended ButtonState.process call. Resuming stores the incoming result,
 * sets the label's sign bit and re-enters process with this same frame.
 */
package unnamed;

public final class OwnerContinuation extends SuspendFrame {
    public int label;
    public Scope scope;
    public JobHandle job;
    public Object result;
    public final ButtonState owner;

    public OwnerContinuation(ButtonState buttonState, SuspendFrame completion) {
        super(completion);
        this.owner = buttonState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the frame as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
