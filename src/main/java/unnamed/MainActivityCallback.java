/*
 * Routes one Function1 callback to MainActivity. Selector 0 casts the argument to ThemeMode for
 * onThemeModeChanged, and any other selector casts it to BrandMark for onBrandViewStyleChanged;
 * both calls get the stored AccessibilityPrefs and MutableState. An argument of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
    public final int selector;
    public final AccessibilityPrefs viewModel;
    public final MutableState navigator;

    public MainActivityCallback(AccessibilityPrefs store, MutableState slot, int selector) {
        this.selector = selector;
        viewModel = store;
        navigator = slot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                Object result = MainActivity.onThemeModeChanged(viewModel, navigator, (ThemeMode) obj);
                return result;
            default:
                Object result2 = MainActivity.onBrandViewStyleChanged(viewModel, navigator, (BrandMark) obj);
                return result2;
        }
    }
}
