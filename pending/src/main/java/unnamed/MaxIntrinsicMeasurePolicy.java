/*
 * Lays out children at a common size: every child is measured with the incoming constraints, and
 * the layout takes the largest child width and the largest child height. The four intrinsic
 * queries report the largest child value in the same way, and each returns 0 for no children.
 * measure also publishes the chosen size, packed into one long, to the shared sizeState. Lookahead
 * passes always write it, while ordinary passes write it only until a lookahead pass has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxIntrinsicMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared here; once true, ordinary passes leave
     * sizeState holding the lookahead result.
     */
    public boolean measured;

    public final MeasureStateHolder sizeState;

    public MaxIntrinsicMeasurePolicy(MeasureStateHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope layoutScope, List measurables, int otherDimension) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxIntrinsicWidth = ((IntrinsicMeasurable) measurables.get(0)).maxIntrinsicWidth(otherDimension);
            int maxIntrinsicWidth1;
            // Starts at the first child's value and keeps the larger of each later one; for three
            // children reporting 30, 80 and 50 the result is 80.
            for(int i = 1; i <= measurables.size() - 1; ++i) {
                maxIntrinsicWidth1 = ((IntrinsicMeasurable) measurables.get(i)).maxIntrinsicWidth(otherDimension);
                if (maxIntrinsicWidth1 > maxIntrinsicWidth)
                    maxIntrinsicWidth = maxIntrinsicWidth1;
            }

            return maxIntrinsicWidth;
        }
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope layoutScope, List measurables, int otherDimension) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxIntrinsicHeight = ((IntrinsicMeasurable) measurables.get(0)).maxIntrinsicHeight(otherDimension);
            int maxIntrinsicHeight1;
            for(int i = 1; i <= measurables.size() - 1; ++i) {
                maxIntrinsicHeight1 = ((IntrinsicMeasurable) measurables.get(i)).maxIntrinsicHeight(otherDimension);
                if (maxIntrinsicHeight1 > maxIntrinsicHeight)
                    maxIntrinsicHeight = maxIntrinsicHeight1;
            }

            return maxIntrinsicHeight;
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        List placeables = new ArrayList(measurables.size());
        int neededWidth = 0;
        int neededHeight = 0;

        int index = 0;
        // All children receive the unchanged constraints; an empty list leaves the layout at 0 by
        // 0.
        for (int size = measurables.size(); index < size; ++index) {
            Placeable placeable = ((IntrinsicMeasurable) measurables.get(index)).measure(constraints);
            neededWidth = Math.max(neededWidth, placeable.width);
            neededHeight = Math.max(neededHeight, placeable.height);
            placeables.add(placeable);
        }

        // Width is packed into the high 32 bits, height into the low 32 bits.
        if (measureScope.isLookingAhead()) {
            this.measured = true;
            MeasureStateHolder holder = this.sizeState;
            // The mask keeps a negative height from sign-extending into the width bits; width 100
            // and height 50 pack to 100 << 32 | 50, which is 0x0000006400000032.
            PackedSize packedSize = new PackedSize(neededHeight & 0xffffffffL | (long) neededWidth << 32);
            holder.state.setValue(packedSize);
        }  else if (!this.measured) {
            MeasureStateHolder holder = this.sizeState;
            PackedSize packedSize = new PackedSize(neededHeight & 0xffffffffL | (long) neededWidth << 32);
            holder.state.setValue(packedSize);
        }

        PlaceableList placeableList = new PlaceableList(2, placeables);
        return measureScope.layout(neededWidth, neededHeight, Alignment.NONE, placeableList);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope layoutScope, List measurables, int otherDimension) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            // Takes the largest of the children's minimum widths, so the result is never below any
            // single child's minimum; children reporting 20 and 35 give 35.
            int minIntrinsicWidth = ((IntrinsicMeasurable) measurables.get(0)).minIntrinsicWidth(otherDimension);
            int minIntrinsicWidth1;
            for(int i = 1; i <= measurables.size() - 1; ++i) {
                minIntrinsicWidth1 = ((IntrinsicMeasurable) measurables.get(i)).minIntrinsicWidth(otherDimension);
                if (minIntrinsicWidth1 > minIntrinsicWidth)
                    minIntrinsicWidth = minIntrinsicWidth1;
            }

            return minIntrinsicWidth;
        }
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope layoutScope, List measurables, int otherDimension) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int minIntrinsicHeight = ((IntrinsicMeasurable) measurables.get(0)).minIntrinsicHeight(otherDimension);
            int minIntrinsicHeight1;
            for(int i = 1; i <= measurables.size() - 1; ++i) {
                minIntrinsicHeight1 = ((IntrinsicMeasurable) measurables.get(i)).minIntrinsicHeight(otherDimension);
                if (minIntrinsicHeight1 > minIntrinsicHeight)
                    minIntrinsicHeight = minIntrinsicHeight1;
            }

            return minIntrinsicHeight;
        }
    }
}
