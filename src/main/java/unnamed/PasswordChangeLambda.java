/*
 * Dispatches a four-string callback to a TransactionReviewViewModel held as the receiver, with
 * caseIndex choosing the behaviour. Case 0 treats the strings as display name, username, password
 * and confirmation: a mismatch sets an error message, otherwise a SubmitPasswordAction is started.
 * Every other index reads shopInfo from the view model's current state and starts a ConfirmAction
 * with the four strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public  final  class PasswordChangeLambda extends  FunctionReferenceImpl implements QuadFunction, Function4 {
    public PasswordChangeLambda(int arity, Object owner, Class<?> cls, String name, String signature, int flags, int caseIndex) {
        super(arity, owner, cls, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    public  final  int  caseIndex;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {

        int index = this.caseIndex;
        final  Unit unit = Unit.INSTANCE;
        final  Object target = this.receiver;
        switch (index){
            case 0:{
                String displayName = (String) arg1;
                String username = (String) arg2;
                String password = (String) arg3;
                String confirmPassword = (String) arg4;

                final TransactionReviewViewModel viewModel = (TransactionReviewViewModel) target;

                // The comparison is exact and case-sensitive; equal passwords pass with no further
                // length or content check here.
                if (!password.equals(confirmPassword)) {
                    viewModel.errorMessage.setValue("Passwords do not match.");
                } else {
                    viewModel.start(new SubmitPasswordAction(viewModel,
                            displayName,
                            username,
                            password));
                }

                return unit;
        }

            default: {
                String first = (String) arg1;
                String second = (String) arg2;
                String third = (String) arg3;
                String fourth = (String) arg4;
                TransactionReviewViewModel viewModel = (TransactionReviewViewModel) target;

                UserAccount shopInfo = ((AuthUiState) viewModel.state.getValue()).currentUser;
                // A null shopInfo drops the request without setting any error.
                if (shopInfo != null) {

                    viewModel.start(new ConfirmAction(viewModel,
                            shopInfo, first, second, third, fourth));
                }
                return unit;

            }
        }
    }
}
