package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The grant-access dialog's text (CounterScreens.ConfirmationSheet): the user id and name fields.
 * The first commit builds it as ClearLambda(first, second, 3); it is its own class here because
 * ClearLambda is a Function0, and Kotlin's function-type casts read a class's arity from the first
 * FunctionN it implements.
 */
public final class GrantFieldsLambda implements Function2 {
    private final MutableState first;
    private final MutableState second;
    private final int kind;

    public GrantFieldsLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            CounterScreenParts.grantFields(first, second, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
