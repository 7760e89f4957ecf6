/*
 * Initializer for one saveable preference state of MainActivity's root body: kind 0 builds the
 * theme mode state and kind 1 the brand view style state, each from the stored key.
 */
package unnamed;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function0;

public final class PreferenceStateLoader implements Function0 {
    public final int kind;
    public final AccessibilityPrefs accessibilityPrefs;

    public PreferenceStateLoader(AccessibilityPrefs accessibilityPrefs, int kind) {
        this.kind = kind;
        this.accessibilityPrefs = accessibilityPrefs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.themeModeStateOf(this.accessibilityPrefs);
            default:
                return MainActivity.brandViewStyleStateOf(this.accessibilityPrefs);
        }
    }
}
