package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of the notification list's saved range: kind 0 the start (today's start, UTC
 * midnight), kind 1 the exclusive end (the start of tomorrow).
 */
public final class DayStartEffect implements Function0 {
    public final int kind;
    public final long dayStart;

    public DayStartEffect(int kind, long dayStart) {
        this.kind = kind;
        this.dayStart = dayStart;
    }

    @Override
    public final Object invoke() {
        long value = this.kind == 0 ? this.dayStart : this.dayStart + 86400000L;
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
