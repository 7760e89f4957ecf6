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
/** Kind 3: resets an account's permissions to its role defaults (resetPermissions(userId)) and closes the editor. */
public final class AccessLambda implements Function0 {
    private final Function1 onResetPermissions;
    private final UserAccount userAccount;
    private final MutableState target;
    private final int kind;

    public AccessLambda(Function1 onResetPermissions, UserAccount userAccount, MutableState target, int kind) {
        this.onResetPermissions = onResetPermissions;
        this.userAccount = userAccount;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onResetPermissions.invoke(userAccount.id);
        target.setValue(null);
        return Unit.INSTANCE;
    }
}
