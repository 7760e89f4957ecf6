/*
 * Turns child sizes into output positions within a total size; spacing is zero unless an
 * implementation overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SpacingArrangement {
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
