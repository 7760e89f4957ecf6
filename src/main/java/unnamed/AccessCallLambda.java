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
/** Content of one account row card in AuthScreens.showAccessToggle (AuthForms.accountRow). */
public final class AccessCallLambda implements Function3 {
    private final int permissionCount;
    private final boolean customized;
    private final UserAccount userAccount;
    private final boolean isSelf;
    private final boolean canEdit;
    private final Function0 onEdit;
    private final Function0 onReset;
    private final boolean canEditPermissions;
    private final Function0 onEditPermissions;
    private final Function0 onToggle;

    public AccessCallLambda(int permissionCount, boolean customized, UserAccount userAccount, boolean isSelf, boolean canEdit, Function0 onEdit, Function0 onReset, boolean canEditPermissions, Function0 onEditPermissions, Function0 onToggle) {
        this.permissionCount = permissionCount;
        this.customized = customized;
        this.userAccount = userAccount;
        this.isSelf = isSelf;
        this.canEdit = canEdit;
        this.onEdit = onEdit;
        this.onReset = onReset;
        this.canEditPermissions = canEditPermissions;
        this.onEditPermissions = onEditPermissions;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.accountRow(permissionCount, customized, userAccount, isSelf, canEdit, onEdit, onReset, canEditPermissions, onEditPermissions, onToggle, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
