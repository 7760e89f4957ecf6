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
/** Login shell body: owner setup or sign-in by the auth state (AuthForms.loginShell). */
public final class LoginShellContent implements Function2 {
    private final AuthUiState state;
    private final BrandMark role;
    private final Function4 createOwner;
    private final Function0 clearMessage;
    private final String lastUsername;
    private final Function2 submitLogin;
    private final MutableState dialogOpen;

    public LoginShellContent(AuthUiState state, BrandMark role, Function4 createOwner, Function0 clearMessage, String lastUsername, Function2 submitLogin, MutableState dialogOpen) {
        this.state = state;
        this.role = role;
        this.createOwner = createOwner;
        this.clearMessage = clearMessage;
        this.lastUsername = lastUsername;
        this.submitLogin = submitLogin;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.loginShell(state, role, createOwner, clearMessage, lastUsername, submitLogin, dialogOpen, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
