/*
 * Immutable value of seven longs, compared through ColorEquality.areEqual and hashed through
 * Messages.combineHash.
 */
package unnamed;

public final class LongSevenTuple {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;
    public final long seventhValue;

    public LongSevenTuple(long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
        this.fourthValue = j4;
        this.fifthValue = j5;
        this.sixthValue = j6;
        this.seventhValue = j7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSevenTuple)) {
            return false;
        }
        LongSevenTuple longSevenTuple = (LongSevenTuple) obj;
        long j = longSevenTuple.firstValue;
        int i = ColorValue.stability;
        // Fields are compared in the order first, fourth, second, fifth, third, sixth, seventh,
        // stopping at the first mismatch; all seven must match.
        return ColorEquality.areEqual(this.firstValue, j) && ColorEquality.areEqual(this.fourthValue, longSevenTuple.fourthValue) && ColorEquality.areEqual(this.secondValue, longSevenTuple.secondValue) && ColorEquality.areEqual(this.fifthValue, longSevenTuple.fifthValue) && ColorEquality.areEqual(this.thirdValue, longSevenTuple.thirdValue) && ColorEquality.areEqual(this.sixthValue, longSevenTuple.sixthValue) && ColorEquality.areEqual(this.seventhValue, longSevenTuple.seventhValue);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stability;
        // The hash starts from Long.hashCode(first) times 31, folds in fourth, second, fifth,
        // third and sixth in that order, then adds Long.hashCode(seventh). A new field must be
        // added here and in equals together, so that equal tuples keep equal hashes.
        int m = Messages.combineHash(Messages.combineHash(Messages.combineHash(Messages.combineHash(Messages.combineHash(Long.hashCode(this.firstValue) * 31, 31, this.fourthValue), 31, this.secondValue), 31, this.fifthValue), 31, this.thirdValue), 31, this.sixthValue);
        return Long.hashCode(this.seventhValue) + m;
    }
}
