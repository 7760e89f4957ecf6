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
/** Titles of the permission editor (kind 0) and reset-password (kind 1) dialogs. */
public final class DialogTitleLambda implements Function2 {
    private final UserAccount userAccount;
    private final int kind;

    public DialogTitleLambda(UserAccount userAccount, int kind) {
        this.userAccount = userAccount;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.dialogTitle(userAccount, kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
