package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Obfuscated names of two Compose runtime calls (ChatScreenUtils.kt): H = mutableStateOf(value)
 * with the structural policy, K = rememberComposableLambda(key, tracked = true, block).
 */
public final class kc0 {
    private kc0() {
    }

    public static MutableState<Object> H(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static ComposableLambda K(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
