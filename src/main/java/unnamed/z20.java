package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/**
 * Obfuscated name of rememberSaveable (ChatScreenUtils.kt): T(inputs, init, composer, changed) =
 * rememberSaveable(*inputs, init = init) with the default saver and key; b0 = updateChangedFlags.
 */
public final class z20 {
    private z20() {
    }

    public static Object T(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, null, null, (Function0<Object>) init, composer, changed, 6);
    }

    /** b0 = updateChangedFlags, for a restart lambda's changed flags. */
    public static int b0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
