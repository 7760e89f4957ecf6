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
 * Users & Permissions click lambdas on a dialog state: kind 2 opens the add-user dialog, 0, 1 and 3
 * clear the targeted account. With two states (CounterScreens.ConfirmationSheet, kind 3) it is the
 * grant-access dialog's text: the user id and name fields (a Function2 composable).
 */
public final class ClearLambda implements Function0, Function2 {
    private final MutableState state;
    private final MutableState second;
    private final int kind;

    public ClearLambda(MutableState state, int kind) {
        this.state = state;
        this.second = null;
        this.kind = kind;
    }

    public ClearLambda(MutableState first, MutableState second, int kind) {
        this.state = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            CounterScreenParts.grantFields(state, second, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 2 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
