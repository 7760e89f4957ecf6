package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Monitoring card contents by kind: 0 = the shop profile (name, monitoring number, rename); 1 = one monitoring grant row. */
public final class RowContentLambda implements Function3 {
    private final int kind;
    private final Object item;
    private final Object action;
    private final boolean editable;

    public RowContentLambda(int kind, Object item, Object action, boolean editable) {
        this.kind = kind;
        this.item = item;
        this.action = action;
        this.editable = editable;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            if (kind == 0) {
                CounterScreenParts.profileCard((ProfileRow) item, (MutableState) action, editable, c, 0);
            } else {
                CounterScreenParts.grantRow((MonitoringGrantRecord) item, (Function0) action, editable, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
