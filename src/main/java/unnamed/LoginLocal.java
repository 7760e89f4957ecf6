/*
 * The suspend block MainActivity.onLogin starts on the auth view model for an identifier without
 * "@": a local sign-in with the identifier and password through UserAccountManager (lockout after
 * failures is its), then points the view model at the signed-in user. Each invoke builds a fresh
 * instance through create and runs it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoginLocal extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public int label;
    public final TransactionReviewViewModel viewModel;
    public final String usernameOrId;
    public final String password;

    public LoginLocal(TransactionReviewViewModel viewModel, String usernameOrId, String password,
            Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.usernameOrId = usernameOrId;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoginLocal) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoginLocal(this.viewModel, this.usernameOrId, this.password, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // UserAccountManager.signIn checks the password and counts failures towards the
            // lockout; a failure's message reaches the screen through the view model's start.
            obj = this.viewModel.getUserAccounts().signIn(this.usernameOrId, this.password, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.signedIn((UserAccount) obj);
        return Unit.INSTANCE;
    }
}
