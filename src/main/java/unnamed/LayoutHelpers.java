package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Layout code's inlined key-hash step: {@code applyHash(hash, composer, setHash, composer,
 * reconcile)} sets the node's composite key hash and reconciles it (hands on to
 * {@link CounterScreensKit#setKeyHashAndUpdate}).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void applyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer updateComposer, Function1 update) {
        CounterScreensKit.setKeyHashAndUpdate(keyHash, composer, setKeyHash, updateComposer, update);
    }
}
