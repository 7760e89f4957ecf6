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

import androidx.compose.foundation.layout.PaddingValues;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Restart block of AuthScreens.showUsersAndPermissions. */
public final class UsersScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    private final PaddingValues contentPadding;
    private final UserAccount userAccount;
    private final List list;
    private final Set set;
    private final Map map;
    private final Function4 createUser;
    private final Function3 onEditUser;
    private final Function2 onToggleUser;
    private final Function3 onResetPassword;
    private final Function2 onSavePermissions;
    private final Function1 onResetPermissions;
    private final Function0 onDismissNotice;
    private final String notice;
    private final int changed;

    public UsersScreenRestartLambda(PaddingValues contentPadding, UserAccount userAccount, List list, Set set, Map map, Function4 createUser, Function3 onEditUser, Function2 onToggleUser, Function3 onResetPassword, Function2 onSavePermissions, Function1 onResetPermissions, Function0 onDismissNotice, String notice, int changed) {
        this.contentPadding = contentPadding;
        this.userAccount = userAccount;
        this.list = list;
        this.set = set;
        this.map = map;
        this.createUser = createUser;
        this.onEditUser = onEditUser;
        this.onToggleUser = onToggleUser;
        this.onResetPassword = onResetPassword;
        this.onSavePermissions = onSavePermissions;
        this.onResetPermissions = onResetPermissions;
        this.onDismissNotice = onDismissNotice;
        this.notice = notice;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthScreens.showUsersAndPermissions(contentPadding, userAccount, list, set, map, createUser, onEditUser, onToggleUser, onResetPassword, onSavePermissions, onResetPermissions, onDismissNotice, notice, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
