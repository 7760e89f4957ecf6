/*
 * Display preferences kept in "wonderstech_transaction_preferences": the theme mode under
 * "theme_mode" and the brand view style under "brand_view_style", the keys the cloud device
 * settings also write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessibilityPrefs {
    public final SharedPreferences prefs;

    public AccessibilityPrefs(Context context) {
        this.prefs = context.getApplicationContext()
                .getSharedPreferences("wonderstech_transaction_preferences", Context.MODE_PRIVATE);
    }

    public void saveThemeMode(ThemeMode mode) {
        prefs.edit().putString("theme_mode", mode.key).apply();
    }
}
