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

/** The owner setup form inside AuthScreens.showOwnerSetup (AuthForms.ownerForm). */
public final class OwnerFormContent implements Function3 {
    private final Function0 onSecondary;
    private final String message;
    private final FocusRequester usernameFocus;
    private final FocusRequester passwordFocus;
    private final FocusRequester confirmFocus;
    private final Function4 createOwner;
    private final Function0 onPrimary;
    private final MutableState displayName;
    private final MutableState username;
    private final MutableState password;
    private final MutableState showPassword;
    private final MutableState confirm;

    public OwnerFormContent(Function0 onSecondary, String message, FocusRequester usernameFocus, FocusRequester passwordFocus, FocusRequester confirmFocus, Function4 createOwner, Function0 onPrimary, MutableState displayName, MutableState username, MutableState password, MutableState showPassword, MutableState confirm) {
        this.onSecondary = onSecondary;
        this.message = message;
        this.usernameFocus = usernameFocus;
        this.passwordFocus = passwordFocus;
        this.confirmFocus = confirmFocus;
        this.createOwner = createOwner;
        this.onPrimary = onPrimary;
        this.displayName = displayName;
        this.username = username;
        this.password = password;
        this.showPassword = showPassword;
        this.confirm = confirm;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.ownerForm(onSecondary, message, usernameFocus, passwordFocus, confirmFocus, createOwner, onPrimary, displayName, username, password, showPassword, confirm, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
