/*
 * The suspend block MainActivity.onLogin starts on the auth view model for an identifier with "@":
 * a sign-in through the business cloud client with the e-mail address and password. Each invoke
 * builds a fresh instance through create and runs it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoginWithCloud extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public int label;
    public final TransactionReviewViewModel viewModel;
    public final String email;
    public final String password;
    public final ApiClient client;

    public LoginWithCloud(TransactionReviewViewModel viewModel, String email, String password, ApiClient client,
            Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoginWithCloud) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoginWithCloud(this.viewModel, this.email, this.password, this.client, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (this.viewModel.signInWithCloud(this.email, this.password, this.client, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
