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
/** Users & Permissions click lambdas on a dialog state: kind 2 opens the add-user dialog, 0, 1 and 3 clear the targeted account. */
public final class ClearLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public ClearLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 2 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
