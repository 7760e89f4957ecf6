package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Static helpers the decompiled screens call as {@code IdUtils}; each hands on to the one it names. */
public final class IdUtils {
    private IdUtils() {
    }

    /** The layout node's key hash, then its update hook (CounterScreensKit.setKeyHashAndUpdate). */
    public static void updateKeyAndRun(int keyHash, Composer composer, Function2<ComposeUiNode, Integer, Unit> setKeyHash, Composer updateComposer,
            Function1<ComposeUiNode, Unit> update) {
        CounterScreensKit.setKeyHashAndUpdate(keyHash, composer, setKeyHash, updateComposer, update);
    }
}
