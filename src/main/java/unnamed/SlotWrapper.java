package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the badge content of CounterScreens.CardWithAction as a plain composable: runs the
 * Row-scoped content in the badge's row (material3 Badge's `{ content() }`).
 */
public final class SlotWrapper implements Function2 {
    private final int kind;
    private final Function3 content;

    public SlotWrapper(int kind, Function3 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            content.invoke(RowScopeInstance.INSTANCE, c, 6);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
