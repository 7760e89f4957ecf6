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

/** Restart block of AuthScreens.showAccessToggle (one account row). */
public final class AccessToggleRestartLambda implements Function2<Composer, Integer, Unit> {
    private final UserAccount userAccount;
    private final boolean isSelf;
    private final boolean canEdit;
    private final boolean canEditPermissions;
    private final int permissionCount;
    private final boolean customized;
    private final Function0 onEdit;
    private final Function0 onToggle;
    private final Function0 onReset;
    private final Function0 onEditPermissions;
    private final int changed;

    public AccessToggleRestartLambda(UserAccount userAccount, boolean isSelf, boolean canEdit, boolean canEditPermissions, int permissionCount, boolean customized, Function0 onEdit, Function0 onToggle, Function0 onReset, Function0 onEditPermissions, int changed) {
        this.userAccount = userAccount;
        this.isSelf = isSelf;
        this.canEdit = canEdit;
        this.canEditPermissions = canEditPermissions;
        this.permissionCount = permissionCount;
        this.customized = customized;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onReset = onReset;
        this.onEditPermissions = onEditPermissions;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthScreens.showAccessToggle(userAccount, isSelf, canEdit, canEditPermissions, permissionCount, customized, onEdit, onToggle, onReset, onEditPermissions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
