/*
 * Bound four-argument function reference on the auth view model. Kind 0 is createOwner, which
 * MainActivity passes to the login screen as its owner creation callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceArity4 extends FunctionReferenceImpl implements QuadFunction, Function4 {
    public final int kind;

    public ReferenceArity4(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((TransactionReviewViewModel) this.receiver).createOwner((String) obj, (String) obj2, (String) obj3,
                (String) obj4);
        return Unit.INSTANCE;
    }
}
