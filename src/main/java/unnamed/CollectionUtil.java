package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Obfuscated name for kotlin.collections.CollectionsKt members used by the decompiled code. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * Iterable.joinToString with Kotlin's default-argument mask (bit 1 separator, 2 prefix, 4 postfix,
     * 32 transform; limit -1 and truncated "..." always take their defaults here).
     */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
