package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
/** Kind 2: fields of the reset-password dialog. */
public final class ResetFormLambda implements Function2 {
    private final UserAccount userAccount;
    private final MutableState password;
    private final MutableState showPassword;
    private final MutableState confirm;
    private final int kind;

    public ResetFormLambda(UserAccount userAccount, MutableState password, MutableState showPassword, MutableState confirm, int kind) {
        this.userAccount = userAccount;
        this.password = password;
        this.showPassword = showPassword;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.resetFields(userAccount, password, showPassword, confirm, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
