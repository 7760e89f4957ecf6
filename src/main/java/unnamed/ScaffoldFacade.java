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
import java.util.Set;

/**
 * Multi-case lambda of AuthScreens: kind 1 restarts showOwnerSetup, kind 3 restarts
 * showPermissionEditor, kind 4 is the add-user dialog's "Create" button, kind 5 the edit-account
 * dialog's "Save" button.
 */
public final class ScaffoldFacade implements Function2 {
    private final int kind;
    private final int changed;
    private Object a;
    private Object b;
    private Object c;
    private Object d;
    private Object e;

    public ScaffoldFacade(String message, BrandMark role, Function4 createOwner, Function0 onPrimary, Function0 onSecondary, int changed, int kind) {
        this.a = message;
        this.b = role;
        this.c = createOwner;
        this.d = onPrimary;
        this.e = onSecondary;
        this.changed = changed;
        this.kind = kind;
    }

    public ScaffoldFacade(UserAccount userAccount, Set set, Function0 onDismiss, Function1 onSaveSet, Function0 onResetDefaults, int changed, int kind) {
        this.a = userAccount;
        this.b = set;
        this.c = onDismiss;
        this.d = onSaveSet;
        this.e = onResetDefaults;
        this.changed = changed;
        this.kind = kind;
    }

    public ScaffoldFacade(Function4 createUser, MutableState displayName, MutableState username, MutableState password, MutableState role, int kind) {
        this.a = createUser;
        this.b = displayName;
        this.c = username;
        this.d = password;
        this.e = role;
        this.changed = 0;
        this.kind = kind;
    }

    public ScaffoldFacade(Function3 onEditUser, UserAccount userAccount, MutableState displayName, MutableState username, MutableState editTarget) {
        this.a = onEditUser;
        this.b = userAccount;
        this.c = displayName;
        this.d = username;
        this.e = editTarget;
        this.changed = 0;
        this.kind = 5;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c0 = (Composer) composer;
        switch (kind) {
            case 1:
                AuthScreens.showOwnerSetup((String) a, (BrandMark) b, (Function4) c, (Function0) d, (Function0) e, c0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                AuthScreens.showPermissionEditor((UserAccount) a, (Set) b, (Function0) c, (Function1) d, (Function0) e, c0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                AuthForms.addUserConfirm((Function4) a, (MutableState) b, (MutableState) c, (MutableState) d, (MutableState) e, c0, 0);
                break;
            default:
                AuthForms.editConfirm((Function3) a, (UserAccount) b, (MutableState) c, (MutableState) d, (MutableState) e, c0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
