/*
 * Answers inset queries straight from a platform WindowInsets. Each int type mask is translated by
 * WindowInsetsTypes.toPlatformType, and each platform result is converted to EdgeInsets. CONSUMED
 * wraps the platform's consumed insets once, at class load.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImplBase {
    public static final InsetsCompat CONSUMED;

    static {
        CONSUMED = InsetsCompat.toCompat(WindowInsets.CONSUMED, null);
    }

    public InsetsImpl30(InsetsCompat tt, WindowInsets windowInsets) {
        super(tt, windowInsets);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public EdgeInsets getInsets(int i) {
        return EdgeInsets.fromPlatform(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformType(i)));
    }

    /**
     * Unlike getInsets, this returns the insets that apply even when the bars of that type are
     * hidden.
     */
    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int i) {
        return EdgeInsets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatformType(i));
    }
}
