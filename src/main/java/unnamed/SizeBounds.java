/*
 * Interface that gives intrinsic width bounds for a layout direction, along with fixed height
 * bounds.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface SizeBounds {

    float minIntrinsicWidth(LayoutDirection layoutDirection);

    float maxIntrinsicWidth(LayoutDirection layoutDirection);

    float minHeight();

    float maxHeight();

}
