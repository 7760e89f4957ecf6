/*
 * Value type holding one horizontal offset dx and passing 3 to RelativeBase. Equality and hashing
 * use Float.compare and Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class RelativeHorizontalTo extends RelativeBase {
    public final float dx;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return IdUtils.finishString(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
