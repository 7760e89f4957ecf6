package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onValueChange of a warning limit field (kinds 21-24): stores the typed text in its state. */
public final class TextUpdateLambda implements Function1 {
    private final MutableState state;
    private final int kind;

    public TextUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
