package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * CalculatorUi.HistoryRow's lambdas: built with two arguments it is the row's text content (the
 * saved calculation, a tap restores it); with three it is HistoryRow's restart block.
 */
public final class HistoryRowLambda implements Function2 {
    public final HistoryEntry entry;
    public final Function0 onEntryClick;
    public final int changed;
    public final boolean restart;

    public HistoryRowLambda(HistoryEntry entry, Function0 onEntryClick) {
        this.entry = entry;
        this.onEntryClick = onEntryClick;
        this.changed = 0;
        this.restart = false;
    }

    public HistoryRowLambda(HistoryEntry entry, Function0 onEntryClick, int changed) {
        this.entry = entry;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (this.restart) {
            CalculatorUi.HistoryRow(this.entry, this.onEntryClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            CalculatorForms.historyRow(this.entry, this.onEntryClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
