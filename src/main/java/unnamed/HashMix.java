package unnamed;

/**
 * The data-class hash step for a packed long field (Color.hashCode-impl is Long.hashCode), under
 * the name the first commit calls it by.
 */
public final class HashMix {
    private HashMix() {
    }

    /** (hash + value's hash) * multiplier; see Messages.hashLong. */
    public static int mix(int hash, int multiplier, long value) {
        return Messages.hashLong(hash, multiplier, value);
    }
}
