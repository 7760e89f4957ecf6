/*
 * Since Math.min(0, 1023) is 0, the shift adds nothing, and PACKED_MASK has exactly its low 50
 * bits set.
 */
package unnamed;

public abstract class PackedLimits {

    public static final int INDEX_ZERO = 0;

    public static final long PACKED_MASK;

    static {
        long j = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
        PACKED_MASK = j;
    }
}
