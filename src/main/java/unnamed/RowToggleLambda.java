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
/** An account row's click: puts the row's account into a dialog state (0 edit, 1 reset password, 2 permissions). */
public final class RowToggleLambda implements Function0 {
    private final UserAccount userAccount;
    private final MutableState target;
    private final int kind;

    public RowToggleLambda(UserAccount userAccount, MutableState target, int kind) {
        this.userAccount = userAccount;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(userAccount);
        return Unit.INSTANCE;
    }
}
