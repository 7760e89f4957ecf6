/*
 * Collector that writes every emitted value into a MutableState and returns Unit. Both kind
 * branches write the value the same way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector, Function0, Function1 {

    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }

    /**
     * As a no-argument click lambda (RouteContent kind 29, the counter screen's onPresetHandled):
     * clears the state, so the handled value is not applied again.
     */
    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * As a one-argument lambda (text-field onValueChange, kinds 5 to 8): writes the value into the
     * state, as emit does.
     */
    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
