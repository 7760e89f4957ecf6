package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the dashboard's today card: opening/closing check done, checks saved, completed volume (ChecksSummaryBlock kind 0 is its other version). */
public final class CounterDashboardLambda implements Function3 {
    private final boolean hasOpening;
    private final ArrayList todayChecks;
    private final ArrayList confirmed;
    private final boolean hasClosing;

    public CounterDashboardLambda(boolean hasOpening, ArrayList todayChecks, ArrayList confirmed, boolean hasClosing) {
        this.hasOpening = hasOpening;
        this.todayChecks = todayChecks;
        this.confirmed = confirmed;
        this.hasClosing = hasClosing;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            CounterScreenParts.todaySummary(hasOpening, todayChecks, confirmed, hasClosing, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
