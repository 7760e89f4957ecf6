/*
 * Holds the platform scroll friction and two derived numbers: ln 0.78 / ln 0.9 ≈ 2.358, and that
 * value minus one ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double flingDecayRatio = Math.log(0.78) / Math.log(0.9);
    public static final double flingDecayOffset = FlingConstants.flingDecayRatio - 1.0;

}
