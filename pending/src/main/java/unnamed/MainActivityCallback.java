/*
 * Routes one vr0 callback to MainActivity. Selector 0 casts the argument to TabSet for
 * applyThemeMode, and any other selector casts it to BrandViewStyle for applyBrandViewStyle; both
 * calls get the stored PreferenceStore and StateFlowSlot. An argument of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import com.ixratec.momo.MainActivity;

public final class MainActivityCallback implements vr0 {
    public final int selector;
    public final PreferenceStore viewModel;
    public final StateFlowSlot navigator;

    public MainActivityCallback(PreferenceStore store, StateFlowSlot slot, int selector) {
        this.selector = selector;
        viewModel = store;
        navigator = slot;
    }

    @Override
    public final Object j(Object obj) {
        switch (selector) {
            case 0:
                Object result = MainActivity.applyThemeMode(viewModel, navigator, (TabSet) obj);
                return result;
            default:
                Object result2 = MainActivity.applyBrandViewStyle(viewModel, navigator, (BrandViewStyle) obj);
                return result2;
        }
    }
}
