/*
 * Stores the locals of StateMachine.run across suspension so that run can resume where it stopped.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public long savedLong;
    public ContentSlot savedFlow;
    public StateHolder savedState;
    public Object savedValue;
    public int labelBits;
    public final StateMachine owner;

    public SuspendContinuation(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved and the top bit of labelBits is set before run is re-entered, so run
        // receives this continuation carrying both the saved result and the flagged label.
        this.savedValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
