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
/** The required password change form inside AuthScreens.showPasswordChange (AuthForms.passwordForm). */
public final class PasswordFormContent implements Function3 {
    private final String message;
    private final Function2 onSubmit;
    private final Function0 onSecondary;
    private final Function0 onPrimary;
    private final MutableState password;
    private final MutableState showPassword;
    private final MutableState confirm;

    public PasswordFormContent(String message, Function2 onSubmit, Function0 onSecondary, Function0 onPrimary, MutableState password, MutableState showPassword, MutableState confirm) {
        this.message = message;
        this.onSubmit = onSubmit;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.password = password;
        this.showPassword = showPassword;
        this.confirm = confirm;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.passwordForm(message, onSubmit, onSecondary, onPrimary, password, showPassword, confirm, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
