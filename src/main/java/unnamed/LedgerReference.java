package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The screens' three-argument callbacks (RouteContent): one Function3 reference per bound
 * view-model member, kind picking the member. Kinds 0 to 3 are the records view model's (the short
 * constructor derives their metadata), 4 and 5 the users view model's (the long constructor).
 */
public final class LedgerReference extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public LedgerReference(int kind, Object receiver) {
        super(3, receiver, Repository.class, nameFor(kind), signatureFor(kind), 0);
        this.kind = kind;
    }

    public LedgerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    private static String nameFor(int kind) {
        switch (kind) {
            case 0: return "settle";
            case 1: return "updateSelected";
            default: return "recordTransaction";
        }
    }

    private static String signatureFor(int kind) {
        switch (kind) {
            case 0: return "settle(JLjava/lang/String;Ljava/lang/String;)V";
            case 1: return "updateSelected(Ljava/util/List;ZLjava/lang/String;)V";
            default: return "recordTransaction(Lunnamed/SaveRequest;Ljava/lang/String;J)V";
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                // Record id, confirmation reference, note.
                ((Repository) target).settle(((Number) p0).longValue(), (String) p1, (String) p2);
                return unit;
            case 1:
                // Selected record ids, completed (true) or not, the notice to show.
                ((Repository) target).updateSelected((List) p0, ((Boolean) p1).booleanValue(), (String) p2);
                return unit;
            case 2:
            case 3:
                // The manual record, PENDING or CONFIRMED, its time.
                ((Repository) target).recordTransaction((SaveRequest) p0, (String) p1, ((Number) p2).longValue());
                return unit;
            case 4:
                ((TransactionReviewViewModel) target).updateProfile((String) p0, (String) p1, (String) p2);
                return unit;
            case 5:
                ((TransactionReviewViewModel) target).resetPassword((String) p0, (String) p1, (String) p2);
                return unit;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
