/*
 * Boxes the packed long and prints it as its high half, then " x ", then its low half.
 */
package unnamed;

/**
 * Two int values packed into one long: the high 32 bits and the low 32 bits.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String toSizeString(long size) {
        // Example: 0x0000000300000005L prints "3 x 5". Each half is read as a signed int.
        return (int) (size >> 32) + " x " + (int) (size & 0xFFFFFFFFL);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (!(other instanceof PackedSize)) return false;
        return packed == ((PackedSize) other).packed;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the two halves together with XOR, as Long.hashCode does.
        return (int) (packed ^ (packed >>> 32));
    }

    @java.lang.Override
    public final String toString() {
        return toSizeString(packed);
    }
}
