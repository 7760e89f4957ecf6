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
import androidx.compose.ui.focus.FocusRequester;

/** The sign-in form inside AuthScreens.showWelcome (AuthForms.loginForm). */
public final class LoginFormContent implements Function3 {
    private final Function0 onSecondary;
    private final String message;
    private final MutableState username;
    private final FocusRequester passwordFocus;
    private final boolean busy;
    private final Function2 onSubmit;
    private final Function0 onPrimary;
    private final MutableState password;
    private final MutableState showPassword;

    public LoginFormContent(Function0 onSecondary, String message, MutableState username, FocusRequester passwordFocus, boolean busy, Function2 onSubmit, Function0 onPrimary, MutableState password, MutableState showPassword) {
        this.onSecondary = onSecondary;
        this.message = message;
        this.username = username;
        this.passwordFocus = passwordFocus;
        this.busy = busy;
        this.onSubmit = onSubmit;
        this.onPrimary = onPrimary;
        this.password = password;
        this.showPassword = showPassword;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.loginForm(onSecondary, message, username, passwordFocus, busy, onSubmit, onPrimary, password, showPassword, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
