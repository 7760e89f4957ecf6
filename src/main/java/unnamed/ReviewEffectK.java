package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Kind 16: initial value of the notification list's saved date range: "ALL" (no date filter). */
public final class ReviewEffectK implements Function0 {
    public final int kind;

    public ReviewEffectK(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("ALL", SnapshotStateKt.structuralEqualityPolicy());
    }
}
