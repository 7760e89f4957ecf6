/*
 * Path segment holding two float offsets, giving 3 to its PathSegment base, with equality, hashing
 * and text based on those two values.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;
    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        else {
            RelativeLineTo that = (RelativeLineTo)other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from
            // -0.0f, which agrees with Float.hashCode so equal segments hash alike.
            if (Float.compare(this.dx, that.dx) != 0) {
                return false;
            }
            else {
                return Float.compare(this.dy, that.dy) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.dx);
        // For example, with hash values h1 and h2 the result is 31 * h1 + h2.
        return result * 31 + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        // For dx = 1 and dy = 2 the builder holds "RelativeLineTo(dx=1.0, dy=" before
        // appendAndClose gets dy and the closing ')'.
        return IdUtils.appendAndClose(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
