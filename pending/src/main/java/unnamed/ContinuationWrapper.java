/*
 * Resumption frame for StateMachine.run. It stores the resumed value, sets the top bit of label,
 * and re-enters run with this frame so run can read both.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final StateMachine this$0;

    public ContinuationWrapper(StateMachine stateMachine, Continuation2 completion) {
        super(completion);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
