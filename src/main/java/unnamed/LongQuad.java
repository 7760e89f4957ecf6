/*
 * Immutable value of four longs with field-by-field equality and a matching hash, usable as a map
 * key.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) obj;
        int i = HashSeeds.SEED;
        // Instances are equal only when all four fields compare equal through LongEquality.same,
        // checked in declaration order.
        return LongEquality.same(this.first, longQuad.first) && LongEquality.same(this.second, longQuad.second) && LongEquality.same(this.third, longQuad.third) && LongEquality.same(this.fourth, longQuad.fourth);
    }

    public final int hashCode() {
        int i = HashSeeds.SEED;
        // Folds first, second and third in order with factor 31 and then adds the fourth field's
        // hash, so equal quads always hash alike.
        int m = HashHelpers.hashLong(HashHelpers.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + m;
    }
}
