package unnamed;

/**
 * Equality of two packed 64-bit values (Color.equals-impl0 on the JVM: compare the longs), under
 * the name the first commit calls it by.
 */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean same(long first, long second) {
        return LongEquality.same(first, second);
    }
}
