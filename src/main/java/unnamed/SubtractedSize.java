/*
 * Inset source whose four measurements are each the difference of two other sources, clamped at
 * zero. Each query asks both sources with the same density, and the max queries also use the same
 * direction, before subtracting.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SubtractedSize implements WindowInsets {
    public final WindowInsets minuend;
    public final WindowInsets subtrahend;

    public SubtractedSize(WindowInsets insetSource, WindowInsets insetSource2) {
        this.minuend = insetSource;
        this.subtrahend = insetSource2;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getTop(Density density) {
        int minIntrinsicWidth = this.minuend.getTop(density) - this.subtrahend.getTop(density);
        // A negative difference is clamped to 0: minuend 10 and subtrahend 16 give 0, while 16 and
        // 10 give 6. The other three measurements use the same rule.
        if (minIntrinsicWidth < 0) {
            return 0;
        }
        return minIntrinsicWidth;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getBottom(Density density) {
        int minIntrinsicHeight = this.minuend.getBottom(density) - this.subtrahend.getBottom(density);
        if (minIntrinsicHeight < 0) {
            return 0;
        }
        return minIntrinsicHeight;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getLeft(Density density, LayoutDirection direction) {
        // The direction is passed unchanged to both sources, so both are measured for the same
        // layout direction.
        int maxIntrinsicWidth = this.minuend.getLeft(density, direction) - this.subtrahend.getLeft(density, direction);
        if (maxIntrinsicWidth < 0) {
            return 0;
        }
        return maxIntrinsicWidth;
    }

    @Override // androidx.compose.foundation.layout.WindowInsets
    public final int getRight(Density density, LayoutDirection direction) {
        int maxIntrinsicHeight = this.minuend.getRight(density, direction) - this.subtrahend.getRight(density, direction);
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
        return Intrinsics.areEqual(subtractedSize.minuend, this.minuend) && Intrinsics.areEqual(subtractedSize.subtrahend, this.subtrahend);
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
