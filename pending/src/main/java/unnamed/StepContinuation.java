package unnamed;

public final class StepContinuation extends Continuation2 {
    public UssdRequestInput receiver;
    public long savedArgument;
    public Object result;
    public int label;
    public final TransactionWorkflow owner;

    public StepContinuation(TransactionWorkflow transactionWorkflow, Continuation continuation) {
        super(continuation);
        this.owner = transactionWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters startUssdRequest with this continuation.
        // result holds the value it resumed with.
        this.label |= 0x80000000;
        return this.owner.startUssdRequest(null, 0L, this);
    }
}
