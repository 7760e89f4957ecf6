package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the monitoring snapshot card: latest check position and today's counts. */
public final class SnapshotListLambda implements Function3 {
    private final CheckSnapshotWithRelations latestCheck;
    private final ArrayList todayTransactions;
    private final int confirmedCount;
    private final int pendingCount;

    public SnapshotListLambda(CheckSnapshotWithRelations latestCheck, ArrayList todayTransactions, int confirmedCount, int pendingCount) {
        this.latestCheck = latestCheck;
        this.todayTransactions = todayTransactions;
        this.confirmedCount = confirmedCount;
        this.pendingCount = pendingCount;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            CounterScreenParts.snapshotCard(latestCheck, todayTransactions, confirmedCount, pendingCount, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
