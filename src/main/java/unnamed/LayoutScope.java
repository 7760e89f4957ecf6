package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adds layout direction to Density. isRtl is a separate method, not derived here.
 */
public interface LayoutScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
