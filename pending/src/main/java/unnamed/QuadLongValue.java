/*
 * Immutable holder of four long values, compared and hashed field by field.
 */
package unnamed;

public final class QuadLongValue {

    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public QuadLongValue(long firstValue, long secondValue, long thirdValue, long fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadLongValue)) {
            return false;
        }
        QuadLongValue other = (QuadLongValue) obj;
        // Two values are equal only when all four pairs pass wn2.a; the first pair that fails
        // returns false.
        if (!wn2.a(this.firstValue, other.firstValue) || !wn2.a(this.secondValue, other.secondValue)
                || !wn2.a(this.thirdValue, other.thirdValue) || !wn2.a(this.fourthValue, other.fourthValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields: firstValue's hash times 31 is combined with secondValue, that result
        // with thirdValue, and fourthValue's hash is added last.
        int combined = HashCombiner.a(HashCombiner.a(Long.hashCode(this.firstValue) * 31, 31, this.secondValue), 31, this.thirdValue);
        return Long.hashCode(this.fourthValue) + combined;
    }
}
