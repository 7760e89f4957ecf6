package unnamed;

/**
 * Equality of two packed 64-bit values (what Color.equals-impl0 does on the JVM: compare the longs).
 */
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
