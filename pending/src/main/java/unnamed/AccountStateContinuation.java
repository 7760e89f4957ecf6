/*
 * Holds the suspended state for AccountStateRepository.execute; invokeSuspend stores the resume
 * value, sets label's sign bit to mark a resume, and re-enters execute with this frame.
 */
package unnamed;

public final class AccountStateContinuation extends SuspendFrame {
    public Function2 block;
    public StateSource source;
    public ResultHolder holder;
    public ScopeHandle scope;
    public ValueHolder valueRef;
    public float fraction;

    public Object result;

    public int label;

    public AccountStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountStateRepository.execute(null, 0L, null, this);
    }
}
