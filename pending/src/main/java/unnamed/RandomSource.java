/*
 * Base for random sources that turn raw longs from subclasses into unbiased values in [0, 250).
 */
package unnamed;

public abstract class RandomSource {
    public static final RandomProvider DEFAULT;

    static {
        Integer num = VersionInfo.SDK_INT;
        // A missing SDK version counts as modern, so only a known level below 34 selects
        // LegacyRandomSource.
        DEFAULT = (num == null || num.intValue() >= 34) ? new ModernRandomSource() : new LegacyRandomSource();
    }

    public RandomSource() {
    }

    public long nextValue() {
        return nextBounded();
    }

    // Rejects values from the incomplete last block so every result in [0, 250) is equally likely.
    public long nextBounded() {
        long value;
        long remainder;
        do {
            // The unsigned shift clears the sign bit, so value is in [0, 2^63−1] and the remainder
            // is never negative.
            value = nextRawLong() >>> 1;
            remainder = value % 250L;
        } while (value - remainder + 249L < 0L);
        return remainder;
    }

    public abstract long nextRawLong();

    public RandomSource(int i) {
    }
}
