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
/** Dismiss button of the add-user (kind 4) and reset-password (kind 5) dialogs: "Cancel". */
public final class LabelLambda implements Function2 {
    private final int kind;
    private final Function0 onDismiss;

    public LabelLambda(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.cancelButton(onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
