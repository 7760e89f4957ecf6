/*
 * Insets implementation that reads everything from a platform WindowInsets. Each query converts
 * the library type mask with InsetTypes.toPlatformMask, and any Insets result is wrapped back into
 * InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsCompat extends InsetsImplBase {
    /**
     * One shared wrapper, built at class load, around the platform's consumed WindowInsets.
     */
    public static final InsetsWrapper CONSUMED = InsetsWrapper.wrap(WindowInsets.CONSUMED, null);

    public ConsumedInsetsCompat(InsetsWrapper wrapper, WindowInsets insets) {
        super(wrapper, insets);
    }

    @Override
    public final void attachRootView(View view) {}

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this also counts insets of types that are currently hidden.
        return InsetValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetTypes.toPlatformMask(typeMask));
    }
}
