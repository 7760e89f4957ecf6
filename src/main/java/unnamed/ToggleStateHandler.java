package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The top bar's two sheet buttons: flips the flag that shows a HomeScreen sheet. Kind 0: the
 * quick-action sheet (actionSheetOpen); kind 1: the second sheet (confirmOpen).
 */
public final class ToggleStateHandler implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleStateHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
