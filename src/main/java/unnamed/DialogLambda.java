package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Monitoring and settings dialog parts on a state, by kind: 4 = "Cancel" closing the rename dialog; 5 = the rename dialog's name field; 6 = "Cancel" clearing the selected grant; 20 = the transaction-settings tabs. */
public final class DialogLambda implements Function2 {
    private final MutableState state;
    private final int kind;

    public DialogLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            switch (kind) {
                case 4:
                    CounterScreenParts.confirmButton("Cancel", () -> {
                        state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, c, 0);
                    break;
                case 5:
                    CounterScreenParts.stateField("Shop / branch name", state, c, 0);
                    break;
                case 6:
                    CounterScreenParts.confirmButton("Cancel", () -> {
                        state.setValue(null);
                        return Unit.INSTANCE;
                    }, c, 0);
                    break;
                default:
                    CounterScreenParts.settingsTabs(state, c, 0);
                    break;
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
