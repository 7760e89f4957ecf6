/*
 * A one-argument callback that passes its value, with the stored preference store and state, to a
 * MainActivity save method: kind 0 casts it to ThemeMode and saves the theme mode, and any other
 * kind casts it to BrandMark and saves the brand view style.
 */
package unnamed;

import com.ixratec.momo.MainActivity;

public final class ArgumentForwarder implements Function1 {
    public final int kind;
    public final PreferenceStore store;
    public final MutableState state;

    public ArgumentForwarder(PreferenceStore preferenceStore, MutableState mutableState, int i) {
        this.kind = i;
        this.store = preferenceStore;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainActivity.saveThemeMode(this.store, this.state, (ThemeMode) obj);
            default:
                return MainActivity.saveBrandViewStyle(this.store, this.state, (BrandMark) obj);
        }
    }
}
