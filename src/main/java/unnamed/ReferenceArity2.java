/*
 * Bound two-argument function reference on the auth view model. Kind 2 is changeRequiredPassword,
 * which MainActivity passes to the required password screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceArity2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ReferenceArity2(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TransactionReviewViewModel) this.receiver).changeRequiredPassword((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
