package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog (its visible state set to false), then runs the caller's action. Kind 1: the
 * primary action (review records), kind 2: the secondary one (open balance checks).
 */
public final class ComposeContentC implements Function0 {
    public final Function0 action;
    public final MutableState visible;
    public final int kind;

    public ComposeContentC(Function0 action, MutableState visible, int kind) {
        this.action = action;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
