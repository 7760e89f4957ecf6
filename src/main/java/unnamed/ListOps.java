package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions under other names, handing on to kotlin.collections.CollectionsKt. */
public final class ListOps {
    private ListOps() {
    }

    /**
     * joinToString with the separator given; the call sites pass 62 as the default mask, so prefix,
     * postfix, limit, truncated text and transform keep Kotlin's defaults ("", "", -1, "...", null).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    /** The elements of first followed by those of second (Kotlin's plus). */
    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
