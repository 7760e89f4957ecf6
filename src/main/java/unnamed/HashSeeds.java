package unnamed;

/**
 * The static int that the first commit's value classes read at the top of equals/hashCode (an R8
 * leftover read that keeps a class initialised); the value itself is never used.
 */
public final class HashSeeds {
    public static final int SEED = 0;

    private HashSeeds() {
    }
}
