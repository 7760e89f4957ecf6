/*
 * Inset source whose four measurements are each the difference of two other sources, clamped at
 * zero. Each query asks both sources with the same density, and the max queries also use the same
 * direction, before subtracting.
 */
package unnamed;

public final class SubtractedSize implements InsetSource {
    public final InsetSource minuend;
    public final InsetSource subtrahend;

    public SubtractedSize(InsetSource insetSource, InsetSource insetSource2) {
        this.minuend = insetSource;
        this.subtrahend = insetSource2;
    }

    @Override // unnamed.InsetSource
    public final int minIntrinsicWidth(ScreenDensity density) {
        int minIntrinsicWidth = this.minuend.minIntrinsicWidth(density) - this.subtrahend.minIntrinsicWidth(density);
        // A negative difference is clamped to 0: minuend 10 and subtrahend 16 give 0, while 16 and
        // 10 give 6. The other three measurements use the same rule.
        if (minIntrinsicWidth < 0) {
            return 0;
        }
        return minIntrinsicWidth;
    }

    @Override // unnamed.InsetSource
    public final int minIntrinsicHeight(ScreenDensity density) {
        int minIntrinsicHeight = this.minuend.minIntrinsicHeight(density) - this.subtrahend.minIntrinsicHeight(density);
        if (minIntrinsicHeight < 0) {
            return 0;
        }
        return minIntrinsicHeight;
    }

    @Override // unnamed.InsetSource
    public final int maxIntrinsicWidth(ScreenDensity density, DirectionMode direction) {
        // The direction is passed unchanged to both sources, so both are measured for the same
        // layout direction.
        int maxIntrinsicWidth = this.minuend.maxIntrinsicWidth(density, direction) - this.subtrahend.maxIntrinsicWidth(density, direction);
        if (maxIntrinsicWidth < 0) {
            return 0;
        }
        return maxIntrinsicWidth;
    }

    @Override // unnamed.InsetSource
    public final int maxIntrinsicHeight(ScreenDensity density, DirectionMode direction) {
        int maxIntrinsicHeight = this.minuend.maxIntrinsicHeight(density, direction) - this.subtrahend.maxIntrinsicHeight(density, direction);
        if (maxIntrinsicHeight < 0) {
            return 0;
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtractedSize)) {
            return false;
        }
        SubtractedSize subtractedSize = (SubtractedSize) other;
        // Equality is structural and depends on order: two instances match when both operands are
        // equal in the same positions, so a - b differs from b - a.
        return ObjectChecks.areEqual(subtractedSize.minuend, this.minuend) && ObjectChecks.areEqual(subtractedSize.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier on the minuend, which keeps it
        // consistent with equals.
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as "(a - b)" using each operand's toString.
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
