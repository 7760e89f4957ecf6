package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The debts screen's new-account callback (RouteContent case 5): a Function5 reference to the
 * checks-and-ledger view model's createLedgerAccount(name, side, category, opening amount in minor
 * units, note).
 */
public final class LedgerCreateFunction extends FunctionReferenceImpl implements Function5 {
    public LedgerCreateFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object name, Object side, Object category, Object openingAmountMinor, Object note) {
        ((ActionSet) this.receiver).createLedgerAccount((String) name, (String) side, (String) category,
                ((Number) openingAmountMinor).longValue(), (String) note);
        return Unit.INSTANCE;
    }
}
