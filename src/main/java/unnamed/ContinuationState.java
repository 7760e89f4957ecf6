/*
 * Continuation frame for CheckFieldManager.getOrCreateDayId: J$0, L$0 and L$1 hold locals across
 * suspension, and invokeSuspend stores the result, sets the sign bit of label and calls
 * getOrCreateDayId again with 0L, null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public long J$0;
    public AppIdentity L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CheckFieldManager this$0;

    public ContinuationState(CheckFieldManager dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.this$0.getOrCreateDayId(0L, null, this);
    }
}
