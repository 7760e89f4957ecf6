package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The debts screen's movement callback (RouteContent case 5): a Function7 reference to the
 * checks-and-ledger view model's recordLedgerMovement(account id, type, amount in minor units,
 * account code, note, convert account, expected balance or null).
 */
public final class RecordMovementFunction extends FunctionReferenceImpl implements Function7 {
    public RecordMovementFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object accountId, Object type, Object amountMinor, Object accountCode, Object note,
            Object convertAccount, Object expectedBalance) {
        ((ActionSet) this.receiver).recordLedgerMovement(((Number) accountId).longValue(), (String) type,
                ((Number) amountMinor).longValue(), (String) accountCode, (String) note,
                ((Boolean) convertAccount).booleanValue(), (Long) expectedBalance);
        return Unit.INSTANCE;
    }
}
