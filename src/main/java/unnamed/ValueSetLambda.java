package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange (FeedbackScreenContent kind 24, chat kind 10): the state takes the new text. */
public final class ValueSetLambda implements Function1 {
    private final MutableState state;
    private final int kind;

    public ValueSetLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
