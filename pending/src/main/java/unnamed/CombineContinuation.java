/*
 * A three-argument suspend lambda that combines the fixed source list with two lists given on each
 * call and produces a SinceCheckData from all three.
 */
package unnamed;

import java.util.List;

public final class CombineContinuation extends SuspendBlock implements BackupContext {

    public final List source;

    public List first;

    public List second;

    public CombineContinuation(List list, CoroutineCallback continuation) {
        super(3, continuation);
        this.source = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        CoroutineCallback continuation = (CoroutineCallback) obj3;
        // Each call builds a fresh instance bound to the caller's continuation and stores the two
        // lists there, not on this instance.
        CombineContinuation combineContinuation = new CombineContinuation(this.source, continuation);
        combineContinuation.first = list;
        combineContinuation.second = list2;
        return combineContinuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.first;
        List list2 = this.second;
        CommonUtils.throwOnFailure(obj);
        return new SinceCheckData(this.source, list, list2);
    }
}
