package unnamed;

/**
 * Color.equals-impl0 under the name the first commit's color value classes call it by: two packed
 * Color longs are equal when the longs are.
 */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
