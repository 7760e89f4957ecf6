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
/** Kind 8: dismiss button of the edit-account dialog: "Cancel" clears the edited account. */
public final class DismissLambda implements Function2 {
    private final MutableState editTarget;
    private final int kind;

    public DismissLambda(MutableState editTarget, int kind) {
        this.editTarget = editTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.cancelButton(new ClearLambda(editTarget, 3), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
