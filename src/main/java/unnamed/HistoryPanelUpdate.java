package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CalculatorUi.HistoryPanel: re-runs it with the same arguments. Kind 0 is the
 * block registered on the early exit (no credentials), kind 1 the one on the normal exit; both
 * re-invoke HistoryPanel alike.
 */
public final class HistoryPanelUpdate implements Function2 {
    public final Map history;
    public final Function2 onKeyboardPress;
    public final Function0 onEntryClick;
    public final int changed;
    public final int kind;

    public HistoryPanelUpdate(Map history, Function2 onKeyboardPress, Function0 onEntryClick, int changed, int kind) {
        this.history = history;
        this.onKeyboardPress = onKeyboardPress;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CalculatorUi.HistoryPanel(this.history, this.onKeyboardPress, this.onEntryClick, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
