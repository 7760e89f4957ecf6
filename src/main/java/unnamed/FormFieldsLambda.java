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
import java.util.List;

/**
 * Multi-case lambda of AuthScreens: kind 1 is the add-user dialog's fields; the seven-value form
 * (kind 0) restarts showPasswordChange.
 */
public final class FormFieldsLambda implements Function2 {
    private final int kind;
    private final int changed;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final Object f;

    public FormFieldsLambda(List roles, MutableState displayName, MutableState username, MutableState password, MutableState showPassword, MutableState role, int kind) {
        this.a = roles;
        this.b = displayName;
        this.c = username;
        this.d = password;
        this.e = showPassword;
        this.f = role;
        this.changed = 0;
        this.kind = kind;
    }

    public FormFieldsLambda(UserAccount userAccount, String message, BrandMark role, Function2 onSubmit, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.a = userAccount;
        this.b = message;
        this.c = role;
        this.d = onSubmit;
        this.e = onPrimary;
        this.f = onSecondary;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 1) {
            AuthForms.addUserFields((List) a, (MutableState) b, (MutableState) c, (MutableState) d, (MutableState) e, (MutableState) f, (Composer) composer, 0);
        } else {
            AuthScreens.showPasswordChange((UserAccount) a, (String) b, (BrandMark) c, (Function2) d, (Function0) e, (Function0) f, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
