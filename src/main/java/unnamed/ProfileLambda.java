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
/** Kind 1: saves the edited permission set of an account (setPermissions(userId, set)) and closes the editor. */
public final class ProfileLambda implements Function1 {
    private final Function2 onSavePermissions;
    private final UserAccount userAccount;
    private final MutableState target;
    private final int kind;

    public ProfileLambda(Function2 onSavePermissions, UserAccount userAccount, MutableState target, int kind) {
        this.onSavePermissions = onSavePermissions;
        this.userAccount = userAccount;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object permissions) {
        onSavePermissions.invoke(userAccount.id, permissions);
        target.setValue(null);
        return Unit.INSTANCE;
    }
}
