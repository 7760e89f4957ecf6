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
/**
 * Titles of the permission editor (kind 0) and reset-password (kind 1) dialogs; kind 9 is the
 * settings appearance dialog's Done button, which closes it through its visible state.
 */
public final class DialogTitleLambda implements Function2 {
    private final UserAccount userAccount;
    private final int kind;
    private final MutableState visible;

    public DialogTitleLambda(UserAccount userAccount, int kind) {
        this.userAccount = userAccount;
        this.kind = kind;
        this.visible = null;
    }

    public DialogTitleLambda(int kind, MutableState visible) {
        this.userAccount = null;
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 9) {
            SettingsDialogs.appearanceDone(visible, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        AuthForms.dialogTitle(userAccount, kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
