package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    /**
     * @param x X of white point
     * @param y Y of white point
     */
    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // We use the Y component of the white point in our
    // computations by setting it to 1
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // Normalizes to Y = 1, so X = x/y and Z = (1 - x - y)/y. For x = 0.3127 and y = 0.3290
        // this gives about 0.9505, 1 and 1.0891. A y of 0 yields infinite or NaN components.
        return new float[]{ x / y, 1.0f, (1.0f - x - y) / y };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint point = (WhitePoint) other;
        if (Float.compare(x, point.x) != 0) {
            return false;
        }
        return Float.compare(y, point.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WhitePoint(x=").append(x).append(", y=").append(y).append(')').toString();
    }
}
