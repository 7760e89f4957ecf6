package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a state, by kind (CounterScreens.MonitoringScreen): 4 = open a dialog (true); 5 and 6 =
 * close a dialog (false); 10 = clear the selection (null).
 */
public final class StateSetterLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
