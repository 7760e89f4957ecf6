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
/** Kind 0: confirm button of the reset-password dialog: onConfirm(password, confirmation). */
public final class ConfirmButtonLambda implements Function2 {
    private final Function2 onConfirm;
    private final MutableState password;
    private final MutableState confirm;
    private final int kind;

    public ConfirmButtonLambda(Function2 onConfirm, MutableState password, MutableState confirm, int kind) {
        this.onConfirm = onConfirm;
        this.password = password;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.resetConfirm(onConfirm, password, confirm, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
