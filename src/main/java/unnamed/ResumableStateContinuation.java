/*
 * Resumes a suspended cancelTransaction call on its owner: invokeSuspend stores the result, sets
 * the sign bit of resultState as a resumed marker and re-enters cancelTransaction with this object
 * as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStateContinuation extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public final TransactionRecorder owner;
    public int resultState;
    public String tag;

    public ResumableStateContinuation(TransactionRecorder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.cancelTransaction(0L, null, this);
    }
}
