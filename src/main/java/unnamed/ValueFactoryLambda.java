package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial value of the transaction-settings tab (kind 8): the first tab, 0. */
public final class ValueFactoryLambda implements Function0 {
    private final int kind;

    public ValueFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    }
}
