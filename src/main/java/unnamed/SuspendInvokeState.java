/*
 * Continuation frame for a suspending call: invokeSuspend records the resumed result, sets the
 * sign bit of label to mark the resume, and calls TimeoutKt.withTimeoutOrNull with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;

public final class SuspendInvokeState extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public Object result;
    public int label;

    public SuspendInvokeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}
