package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable initial values of CounterScreens' dialogs, by kind: 18 and 21 = a closed
 * dialog flag (false); 19 and 20 = an empty text field ("").
 */
public final class LambdaCaptured implements Function0 {
    private final int kind;

    public LambdaCaptured(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
            case 20:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
