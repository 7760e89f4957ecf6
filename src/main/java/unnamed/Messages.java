package unnamed;

/**
 * Shared steps of the generated equals/hashCode/toString code of the app's value classes.
 */
public final class Messages {
    private Messages() {
    }

    /**
     * One step of a data-class hash: (hash + value's hash) * multiplier.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Same step as hashLong, under the name other value classes call it by. */
    public static int combineHash(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    /** Same step as hashBoolean, under the name other value classes call it by. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }
}
