package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Obfuscated name for kotlin.collections.SetsKt.setOf(vararg). */
public final class SetExtensions {
    private SetExtensions() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
