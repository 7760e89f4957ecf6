package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Obfuscated name: uh0.e is kotlin.coroutines.EmptyCoroutineContext.INSTANCE. */
public final class uh0 {
    public static final EmptyCoroutineContext e = EmptyCoroutineContext.INSTANCE;

    private uh0() {
    }
}
