package unnamed;

/**
 * Data-class hash steps under the name the first commit's value classes call them by.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** (hash + value's hash) * multiplier; see Messages.hashLong. */
    public static int hashLong(int hash, int multiplier, long value) {
        return Messages.hashLong(hash, multiplier, value);
    }
}
