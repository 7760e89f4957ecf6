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
/** Kind 6: an account row's active switch: setActive(userId, !enabled). */
public final class ToggleHandlerLambda implements Function0 {
    private final Function2 onToggleUser;
    private final int kind;
    private final UserAccount userAccount;

    public ToggleHandlerLambda(Function2 onToggleUser, int kind, UserAccount userAccount) {
        this.onToggleUser = onToggleUser;
        this.kind = kind;
        this.userAccount = userAccount;
    }

    @Override
    public Object invoke() {
        onToggleUser.invoke(userAccount.id, Boolean.valueOf(!userAccount.enabled));
        return Unit.INSTANCE;
    }
}
