/*
 * Wraps platform window insets and adds display cutout access. Consuming returns a fresh wrapper
 * around insets with the cutout consumed, and reading returns the platform cutout wrapped, or null
 * when there is none. Equality checks the platform, root and visible insets, while the hash uses
 * only the platform insets, which equal objects always share.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends ConsumableInsetsImpl {
    public DisplayCutoutInsets(InsetsWrapper insetsWrapper, WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public InsetsWrapper consumeDisplayCutoutInsets() {
        return InsetsWrapper.wrap(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public CutoutWrapper getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new CutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        InsetsImpl other = (DisplayCutoutInsets) obj;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootInsets, other.rootInsets) && InsetsImpl.insetsEqual(this.visibleInsets, other.visibleInsets);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
