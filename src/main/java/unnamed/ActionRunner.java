package unnamed;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The screens' no-argument callbacks (RouteContent): one Function0 reference per bound view-model
 * member, kind picking the member. The short constructor derives the reference metadata from the
 * kind; the long one takes it as RouteContent gives it.
 * (Not the Room DAO stub of the first commit's pending ActionRunner.java, a different class under
 * the same name.)
 */
public final class ActionRunner extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionRunner(int kind, Object receiver) {
        super(0, receiver, ownerFor(kind), nameFor(kind), nameFor(kind) + "()V", 0);
        this.kind = kind;
    }

    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Kinds 7 and 8 are the checks view model's, 11 and 12 the transaction report's, 22 and 23 the
    // records view model's.
    private static Class ownerFor(int kind) {
        switch (kind) {
            case 7:
            case 8:
                return ActionSet.class;
            case 11:
            case 12:
                return TransactionStore.class;
            default:
                return Repository.class;
        }
    }

    private static String nameFor(int kind) {
        switch (kind) {
            case 7: return "clearEntry";
            case 8: return "clearMessage";
            case 11: return "previousPage";
            case 12: return "nextPage";
            case 22: return "postponeBalanceCheck";
            default: return "postponeReview";
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 7: {
                // "This clears the unsaved balance fields. Saved checks remain available in
                // history.": the entered values go, the check type stays.
                MutableStateFlow entryState = ((ActionSet) target).entryState;
                ReconciliationEntryState current = (ReconciliationEntryState) entryState.getValue();
                entryState.setValue(ReconciliationEntryState.copy(current, new LinkedHashMap(), null, null, 6));
                return unit;
            }
            case 8:
                ((ActionSet) target).clearMessage();
                return unit;
            case 9:
                ((TransactionStore) target).previousDay();
                return unit;
            case 10:
                ((TransactionStore) target).nextDay();
                return unit;
            case 11:
                ((TransactionStore) target).previousPage();
                return unit;
            case 12:
                ((TransactionStore) target).nextPage();
                return unit;
            case 13:
                ((TransactionReviewViewModel) target).logout();
                return unit;
            case 14:
                ((ActionSet) target).closeLedger();
                return unit;
            case 15:
                ((ActionSet) target).clearMessage();
                return unit;
            case 16:
                ((MonitoringViewModel) target).clearMessage();
                return unit;
            case 17:
                ((ReportViewModel) target).previousDay();
                return unit;
            case 18:
                ((ReportViewModel) target).nextDay();
                return unit;
            case 19:
                ((ReportViewModel) target).previousPage();
                return unit;
            case 20:
                ((ReportViewModel) target).nextPage();
                return unit;
            case 21:
                ((TransactionReviewViewModel) target).clearMessage();
                return unit;
            case 22:
                ((Repository) target).postponeBalanceCheck();
                return unit;
            case 23:
                ((Repository) target).postponeReview();
                return unit;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
