/*
 * Immutable set of four packed color longs with value equality, and a copy that keeps the current
 * value for any argument equal to 16.
 */
package unnamed;

public final class ColorSet {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;

    public ColorSet(long j, long j2, long j3, long j4) {
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Fields are compared as packed color values (Color equality is equality of the longs).
        return this.colorA == colorSet.colorA && this.colorB == colorSet.colorB && this.colorC == colorSet.colorC && this.colorD == colorSet.colorD;
    }

    @Override
    public final int hashCode() {
        // Mixes the four field hashes with multiplier 31 in field order, over the same fields
        // equals compares, so equal sets hash equally.
        return Long.hashCode(this.colorD) + (((Long.hashCode(this.colorA) * 31 + Long.hashCode(this.colorB)) * 31 + Long.hashCode(this.colorC)) * 31);
    }

    // A value of 16 means "unset" and keeps the current color.
    public final ColorSet copy(long j, long j2, long j3, long j4) {
        // Each argument is checked on its own, so copy(16, x, 16, 16) changes only colorB.
        long j5 = this.colorA;
        if (j != 16) {
            j5 = j;
        }
        long j6 = this.colorB;
        if (j2 != 16) {
            j6 = j2;
        }
        long j7 = this.colorC;
        if (j3 != 16) {
            j7 = j3;
        }
        long j8 = this.colorD;
        if (j4 != 16) {
            j8 = j4;
        }
        return new ColorSet(j5, j6, j7, j8);
    }
}
