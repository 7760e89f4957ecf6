package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the dashboard's account position card (kind 1). */
public final class PositionCardContent implements Function3 {
    private final Long latestAmount;
    private final CheckSnapshotWithRelations latestTodayCheck;
    private final int kind;

    public PositionCardContent(Long latestAmount, CheckSnapshotWithRelations latestTodayCheck, int kind) {
        this.latestAmount = latestAmount;
        this.latestTodayCheck = latestTodayCheck;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            CounterScreenParts.positionCard(latestAmount, latestTodayCheck, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
