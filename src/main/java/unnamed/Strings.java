package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Obfuscated name for kotlin.jvm.internal.Intrinsics members used by the decompiled code. */
public final class Strings {
    private Strings() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual under a second name. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
