package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's {@code Updater} calls as the decompiled layout code names them (inlined
 * {@code ReusableComposeNode}): {@code update(composer, setter, value)} and
 * {@code updateHash(composer, value, setter)} are {@code Updater.set}, {@code applyKey(composer,
 * block)} is {@code Updater.reconcile}; each hands on to {@link NodeUpdates}.
 */
public final class ApplierKt {
    private ApplierKt() {
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        NodeUpdates.set(composer, setter, value);
    }

    public static void updateHash(Composer composer, Object value, Function2 setter) {
        NodeUpdates.setKeyHash(composer, value, setter);
    }

    public static void applyKey(Composer composer, Function1 block) {
        NodeUpdates.apply(composer, block);
    }
}
