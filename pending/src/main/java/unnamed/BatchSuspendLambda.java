package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Suspend lambda with two variants chosen by kind. Variant 0 builds a BatchOutcome; any other kind
 * builds a ReportsUiState. Both use a receiver, three lists and an int.
 */
final public class BatchSuspendLambda extends SuspendBlock implements SixArgFunction {

    public final int kind;
    public Object target;
    public List firstList;
    public List secondList;
    public List thirdList;
    public int count;

    public BatchSuspendLambda(int kind, ContinuationHandle continuation) {
        // Arity 6 matches the five arguments plus the continuation passed to create.
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        switch (this.kind) {
            case 0: {
                BatchReceiver transferBatch = (BatchReceiver) obj;
                List customCodes = (List) obj2;
                List numbers = (List) obj3;
                List amounts = (List) obj4;
                int repeatCount = ((Number) obj5).intValue();
                ContinuationHandle continuation = (ContinuationHandle) serializable;
                final BatchSuspendLambda batchSuspendLambda = new BatchSuspendLambda(0, continuation);
                batchSuspendLambda.target = transferBatch;
                batchSuspendLambda.firstList = customCodes;
                batchSuspendLambda.secondList = numbers;
                batchSuspendLambda.thirdList = amounts;
                batchSuspendLambda.count = repeatCount;
                return batchSuspendLambda.invokeSuspend(UnitResult.INSTANCE);
            }
            default: {
                StackOpScope stackOpScope = (StackOpScope) obj;
                List repeatCounts = (List) obj2;
                List ids = (List) obj3;
                List accounts = (List) obj4;
                int amount = ((Number) obj5).intValue();
                ContinuationHandle continuation = (ContinuationHandle) serializable;
                final BatchSuspendLambda batchSuspendLambda = new BatchSuspendLambda(1, continuation);
                batchSuspendLambda.target = stackOpScope;
                batchSuspendLambda.firstList = repeatCounts;
                batchSuspendLambda.secondList = ids;
                batchSuspendLambda.thirdList = accounts;
                batchSuspendLambda.count = amount;
                return batchSuspendLambda.invokeSuspend(UnitResult.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                final BatchReceiver transferBatch = (BatchReceiver) this.target;
                final List customCodes = this.firstList;
                final List numbers = this.secondList;
                final List amounts = this.thirdList;
                final int repeatCount = this.count;
                // A failure passed in as the resume value is thrown here, before any result is
                // built.
                ResultChecks.throwOnFailure(obj);
                BatchOutcome batchOutcome = new BatchOutcome(transferBatch, customCodes, numbers, amounts, repeatCount, 32);
                return batchOutcome;
            }
            default: {
                final StackOpScope stackOpScope = (StackOpScope) this.target;
                List repeatCounts = this.firstList;
                List ids = this.secondList;
                List amounts = this.thirdList;
                int repeatCount = this.count;
                ResultChecks.throwOnFailure(obj);
                return new ReportsUiState(stackOpScope, repeatCounts, ids, amounts, repeatCount, 32);
            }
        }
    }
}
