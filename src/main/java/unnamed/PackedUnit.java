package unnamed;

/**
 * The static int that the first commit's value-class users read in equals/hashCode (an R8
 * leftover read that keeps a class initialised); the value itself is never used.
 */
public final class PackedUnit {
    public static final int marker = 0;

    private PackedUnit() {
    }
}
