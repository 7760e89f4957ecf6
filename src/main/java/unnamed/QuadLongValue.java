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
        // Two values are equal only when all four pairs are equal colours; the first pair that fails
        // returns false.
        if (this.firstValue != other.firstValue || this.secondValue != other.secondValue
                || this.thirdValue != other.thirdValue || this.fourthValue != other.fourthValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields: firstValue's hash times 31 is combined with secondValue, that result
        // with thirdValue, and fourthValue's hash is added last.
        int combined = (((Long.hashCode(this.firstValue) * 31 + Long.hashCode(this.secondValue)) * 31) + Long.hashCode(this.thirdValue)) * 31;
        return Long.hashCode(this.fourthValue) + combined;
    }
}
