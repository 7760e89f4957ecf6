package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CalculatorUi.HistoryEntryContent: re-runs it with the same arguments.
 */
public final class HistoryEntryContentUpdate implements Function2 {
    public final AccountCredentials historyEntry;
    public final Map entries;
    public final Function2 onKeyboardPress;
    public final Function0 onEntryClick;
    public final int changed;

    public HistoryEntryContentUpdate(AccountCredentials historyEntry, Map entries, Function2 onKeyboardPress,
            Function0 onEntryClick, int changed) {
        this.historyEntry = historyEntry;
        this.entries = entries;
        this.onKeyboardPress = onKeyboardPress;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CalculatorUi.HistoryEntryContent(this.historyEntry, this.entries, this.onKeyboardPress, this.onEntryClick,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
