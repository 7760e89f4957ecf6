/*
 * Immutable pair of longs compared by value.
 */
package unnamed;

public final class LongPair {

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // first is compared through PackedSize.areEqual, second with plain ==.
        return other instanceof LongPair
                && PackedSize.areEqual(first, ((LongPair) other).first)
                && second == ((LongPair) other).second;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine, e.g. first 1 and second 2 give 1 * 31 + 2 = 33.
        int result = Long.hashCode(first);
        result = result * 31 + Long.hashCode(second);
        return result;
    }
}
