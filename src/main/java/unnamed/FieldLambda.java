package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Confirm button of the grant-access dialog (kind 1): hands the user id and name to the confirm callback. */
public final class FieldLambda implements Function2 {
    private final Function2 onConfirm;
    private final MutableState first;
    private final MutableState second;
    private final int kind;

    public FieldLambda(Function2 onConfirm, MutableState first, MutableState second, int kind) {
        this.onConfirm = onConfirm;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            CounterScreenParts.confirmButton("Save", () -> {
                onConfirm.invoke(first.getValue(), second.getValue());
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
