/*
 * Switches a window's status bar between light and dark appearance by editing the decor view's
 * system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowStatusBarController extends StatusBarController {
    public final Window window;

    public WindowStatusBarController(Window window) {
        this.window = window;
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean z) {
        // Turning it off clears only the light flag and keeps the other bits; turning it on also
        // drops translucent status and requests system bar backgrounds, which the light flag needs
        // to take effect.
        if (!z) {
            this.window.getDecorView().setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & this.window.getDecorView().getSystemUiVisibility());
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | this.window.getDecorView().getSystemUiVisibility());
        }
    }
}
