package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The counter rules form's change callbacks (BalanceCheckScreenContent): kind 18 is the schedule
 * toggle's, 19, 20 and 21 the start, end and interval fields'; each puts the new value into its
 * state.
 */
public final class StateUpdateFn implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public StateUpdateFn(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
