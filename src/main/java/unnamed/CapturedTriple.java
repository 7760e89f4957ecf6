package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Confirm buttons of the monitoring dialogs: with a name field, "Save" renames the shop profile and closes the dialog; with a grant, "Revoke" revokes it by id and clears the selection. */
public final class CapturedTriple implements Function2 {
    private final Function1 action;
    private final Object value;
    private final MutableState dialogState;

    public CapturedTriple(Function1 action, Object value, MutableState dialogState) {
        this.action = action;
        this.value = value;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (value instanceof MutableState) {
                CounterScreenParts.confirmButton("Save", () -> {
                    action.invoke(((MutableState) value).getValue());
                    dialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, c, 0);
            } else {
                CounterScreenParts.confirmButton("Revoke", () -> {
                    action.invoke(((MonitoringGrantRecord) value).id);
                    dialogState.setValue(null);
                    return Unit.INSTANCE;
                }, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
