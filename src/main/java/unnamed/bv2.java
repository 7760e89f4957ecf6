package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Obfuscated names of two Compose effect calls (ChatScreenUtils.kt): C = the scope that
 * rememberCoroutineScope() remembers (createCompositionCoroutineScope, the caller stores it in its
 * slot), m = LaunchedEffect(key1, key2, block).
 */
public final class bv2 {
    private bv2() {
    }

    public static CoroutineScope C(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void m(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
