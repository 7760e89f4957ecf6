/*
 * Continuation for a suspending call on BackgroundTaskRunner. On resume it stores the result, sets
 * the label's high bit, re-enters the owner's execute with itself, and reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackgroundTaskRunner owner;

    public SuspendingContinuation(BackgroundTaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        this.owner.run(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
