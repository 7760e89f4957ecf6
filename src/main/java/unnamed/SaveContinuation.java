/*
 * Builds a ShopMonitor from four values. k copies data, items, flag and label into a fresh
 * SaveContinuation bound to the given s50 and runs its t with co2.a. t passes that result to r00.S
 * and then constructs the monitor from the stored fields.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SaveContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public ProfileRow data;
    public List items;
    public boolean flag;
    public String label;

    public SaveContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        ProfileRow data = (ProfileRow) first;
        List items = (List) second;
        boolean flag = ((Boolean) third).booleanValue();
        String label = (String) fourth;
        Continuation continuation = (Continuation) fifth;
        // Each call makes a new instance, so k never reads this instance's own fields.
        SaveContinuation saveContinuation = new SaveContinuation(5, continuation);
        saveContinuation.data = data;
        saveContinuation.items = items;
        saveContinuation.flag = flag;
        saveContinuation.label = label;
        return saveContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProfileRow data = this.data;
        List items = this.items;
        boolean flag = this.flag;
        String label = this.label;
        ResultKt.throwOnFailure(result);
        return new MonitoringUiState(data, items, flag, label);
    }
}
