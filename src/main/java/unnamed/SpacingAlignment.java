package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment lambda that R8 merged out of foundation-layout's {@code Arrangement.spacedBy(space)}
 * ({@code Arrangement$spacedBy$1}): the group of children sits at Alignment.Start of the leftover
 * space. Kind 0 is the only kind the screens create ({@code new SpacingAlignment(0)}).
 */
public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    /** Equal by kind, so two arrangements built from the same lambda compare equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
