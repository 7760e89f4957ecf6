/*
 * Holds the unset color, read once from ColorKt.UnspecifiedColor when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class DefaultColors {
    public static final long unset;

    static {
        unset = ColorKt.UnspecifiedColor;
    }
}
