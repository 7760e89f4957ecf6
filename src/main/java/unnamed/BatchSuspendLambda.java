/*
 * Suspend lambda with six parameters that turns a target, three lists and a count into a result
 * object, in one of two forms chosen by kind. invoke creates a fresh instance of the same form,
 * copies the first five arguments into its fields and runs invokeSuspend at once with Unit; the
 * sixth argument is the continuation. invokeSuspend reads those fields back and builds a Pager
 * when kind is 0, or a ReportsUiState for any other kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

final public class BatchSuspendLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    /**
     * A value of 0 selects the Pager form; any other value selects the ReportsUiState form.
     */
    public final int kind;
    public Object target;
    public List firstList;
    public List secondList;
    public List thirdList;
    /**
     * These fields carry the arguments from invoke to invokeSuspend and are written only on the
     * fresh instance.
     */
    public int count;

    public BatchSuspendLambda(int kind, Continuation continuation) {
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object serializable) {
        switch (this.kind) {
            case 0: {
                ReportUiState transferBatch = (ReportUiState) obj;
                List customCodes = (List) obj2;
                List numbers = (List) obj3;
                List amounts = (List) obj4;
                // The fifth argument must be a Number; for example, Integer 3 and Long 3L both
                // give a count of 3.
                int repeatCount = ((Number) obj5).intValue();
                Continuation continuation = (Continuation) serializable;
                // Each call works on a new instance, so the fields of this object are never
                // written.
                final BatchSuspendLambda batchSuspendLambda = new BatchSuspendLambda(0, continuation);
                batchSuspendLambda.target = transferBatch;
                batchSuspendLambda.firstList = customCodes;
                batchSuspendLambda.secondList = numbers;
                batchSuspendLambda.thirdList = amounts;
                batchSuspendLambda.count = repeatCount;
                return batchSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ReportQuery stackOpScope = (ReportQuery) obj;
                List repeatCounts = (List) obj2;
                List ids = (List) obj3;
                List accounts = (List) obj4;
                int amount = ((Number) obj5).intValue();
                Continuation continuation = (Continuation) serializable;
                // Any kind other than 0 lands here and builds a kind 1 instance.
                final BatchSuspendLambda batchSuspendLambda = new BatchSuspendLambda(1, continuation);
                batchSuspendLambda.target = stackOpScope;
                batchSuspendLambda.firstList = repeatCounts;
                batchSuspendLambda.secondList = ids;
                batchSuspendLambda.thirdList = accounts;
                batchSuspendLambda.count = amount;
                return batchSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                final ReportUiState transferBatch = (ReportUiState) this.target;
                final List customCodes = this.firstList;
                final List numbers = this.secondList;
                final List amounts = this.thirdList;
                final int repeatCount = this.count;
                // throwOnFailure rethrows when obj is a failed Result; the Unit passed by invoke
                // goes through.
                ResultKt.throwOnFailure(obj);
                // The Pager also receives an empty map as its last argument.
                Pager batchOutcome = new Pager(transferBatch, customCodes, numbers, amounts, repeatCount, MapsKt.emptyMap());
                return batchOutcome;
            }
            default: {
                final ReportQuery stackOpScope = (ReportQuery) this.target;
                List repeatCounts = this.firstList;
                List ids = this.secondList;
                List amounts = this.thirdList;
                int repeatCount = this.count;
                ResultKt.throwOnFailure(obj);
                return new ReportsUiState(stackOpScope, repeatCounts, ids, amounts, repeatCount, 32);
            }
        }
    }
}
