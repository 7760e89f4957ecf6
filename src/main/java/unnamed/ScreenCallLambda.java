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
import java.util.Map;

/**
 * Multi-case lambda of AuthScreens: kind 7 restarts showRoleSelector, kind 8 restarts
 * showUserCard, kind 6 is the permission editor's checklist, kind 5 the reset-password callback
 * (resetPassword(userId, password, confirmation), then closes the dialog).
 */
public final class ScreenCallLambda implements Function2 {
    private final int kind;
    private final int changed;
    private final Object a;
    private final Object b;
    private final Object c;

    public ScreenCallLambda(String currentRole, Function0 onDismiss, Function4 createUser, int changed, int kind) {
        this.a = currentRole;
        this.b = onDismiss;
        this.c = createUser;
        this.changed = changed;
        this.kind = kind;
    }

    public ScreenCallLambda(UserAccount userAccount, Function0 onDismiss, Function2 onConfirm, int changed, int kind) {
        this.a = userAccount;
        this.b = onDismiss;
        this.c = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    public ScreenCallLambda(UserAccount userAccount, Map groups, MutableState selected, int kind) {
        this.a = userAccount;
        this.b = groups;
        this.c = selected;
        this.changed = 0;
        this.kind = kind;
    }

    public ScreenCallLambda(Function3 onResetPassword, UserAccount userAccount, MutableState resetTarget, int kind) {
        this.a = onResetPassword;
        this.b = userAccount;
        this.c = resetTarget;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 5:
                ((Function3) a).invoke(((UserAccount) b).id, first, second);
                ((MutableState) c).setValue(null);
                break;
            case 6:
                AuthForms.permissionList((UserAccount) a, (Map) b, (MutableState) c, (Composer) first, 0);
                break;
            case 7:
                AuthScreens.showRoleSelector((String) a, (Function0) b, (Function4) c, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                AuthScreens.showUserCard((UserAccount) a, (Function0) b, (Function2) c, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
