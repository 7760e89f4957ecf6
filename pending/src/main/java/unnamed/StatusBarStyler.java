/*
 * Styles a window's system bars. The status bar takes the dark or light color of its pair
 * according to darkStatusBar. The navigation bar always takes its pair's dark color. Light status
 * icons are requested exactly when darkStatusBar is false.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler implements StatusBarStyle {
    @Override
    public void apply(StatusBarColors statusBarColors, StatusBarColors navigationBarColors, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // Each of these throws NullPointerException on a null argument before the window is
        // touched.
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        view.getClass();
        WindowDecorHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(navigationBarColors.darkColor);
        // The controller is picked by API level: 35 and up, 30 to 34, 26 to 29, else the base one.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new WindowStatusBarControllerApi35(window) : sdkInt >= 30 ? new WindowStatusBarControllerApi30(window) : sdkInt >= 26 ? new WindowStatusBarControllerApi26(window) : new WindowStatusBarController(window)).setAppearanceLightStatusBars(!darkStatusBar);
    }
}
