package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public RequestData receiver;
    public long savedArgument;
    public Object result;
    public int label;
    public final TransactionRecorder owner;

    public StepContinuation(TransactionRecorder transactionWorkflow, Continuation continuation) {
        super(continuation);
        this.owner = transactionWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters recordUssdCheck with this continuation.
        // result holds the value it resumed with.
        this.label |= 0x80000000;
        return this.owner.recordUssdCheck(null, 0L, this);
    }
}
