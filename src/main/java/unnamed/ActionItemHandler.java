package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 14: closes the quick-action sheet; kind 8: closes the confirm sheet (state set to false). */
public final class ActionItemHandler implements Function0 {
    public final int kind;
    public final MutableState open;

    public ActionItemHandler(int kind, MutableState open) {
        this.kind = kind;
        this.open = open;
    }

    @Override
    public final Object invoke() {
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
