package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Obfuscated name for kotlin.ranges.RangesKt.until (the decompiled code calls it range). */
public final class AsyncLauncher {
    private AsyncLauncher() {
    }

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }
}
