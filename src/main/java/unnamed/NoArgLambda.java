/*
 * Bound no-argument function reference on the auth view model, as MainActivity passes it to the
 * login and required password screens: kinds 4 and 5 are clearMessage, kind 6 is logout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoArgLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TransactionReviewViewModel viewModel = (TransactionReviewViewModel) this.receiver;
        switch (this.kind) {
            case 6:
                viewModel.logout();
                break;
            default:
                viewModel.clearMessage();
                break;
        }
        return Unit.INSTANCE;
    }
}
