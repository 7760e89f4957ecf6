package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the dashboard's needs-action card. */
public final class NeedsActionLambda implements Function3 {
    private final int count;
    private final List records;
    private final Function0 onClick;

    public NeedsActionLambda(int count, List records, Function0 onClick) {
        this.count = count;
        this.records = records;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            CounterScreenParts.needsActionCard(count, records, onClick, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
