/*
 * Builds and restores a saved-state bundle for a registry of handles. saveState starts from any
 * pending bundle and adds each handle's non-empty saved bundle under that handle's key.
 * restoreState merges the pending bundle with what the registry returns for a fixed key. The
 * restored flag ties the two: restoreState works only while the flag is false, and each saveState
 * clears it so the next restore runs again.
 */
package unnamed;

import android.os.Bundle;

import com.ixratec.momo.MainActivity;

import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements SavedStateProvider {
    public final StateRegistryOwner registry;
    public final LazyProvider handlesProvider;
    /**
     * State carried between calls; restoreState replaces it with the merged bundle, and saveState
     * copies it in before adding the live handle states.
     */
    public Bundle pendingState;
    public boolean restored;

    public SavedStateSaver(StateRegistryOwner registry, MainActivity owner) {
        this.registry = registry;
        this.handlesProvider = new LazyProvider(new ActivityScope(owner, 2));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = MoMoComposeHelpers.toBundle(
                new KeyValuePair[0]);
        Bundle pendingBundle = this.pendingState;
        if (pendingBundle != null) {
            bundle.putAll(pendingBundle);
        }
        // The keys of the handle map become the top-level keys of the result, so a handle key that
        // matches a pending key overwrites the pending value.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleRegistry) this.handlesProvider.getValue()).handles
                .entrySet()) {
            String key = (String) entry.getKey();
            Bundle stateBundle = ((BundleProvider) ((HandleEntry) entry.getValue()).provider.value)
                    .saveState();
            // Handles with nothing to save add no entry, so the result holds only pending state
            // and non-empty handle bundles.
            if (!stateBundle.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, stateBundle);
            }
        }
        // Clearing the flag lets a later restoreState merge the registry's state again instead of
        // returning early.
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle restoredState = this.registry
                    .consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = MoMoComposeHelpers.toBundle(
                    new KeyValuePair[0]);
            Bundle pendingBundle = this.pendingState;
            if (pendingBundle != null) {
                merged.putAll(pendingBundle);
            }
            // Restored entries go in after the pending ones, so on a shared key the value from the
            // registry wins.
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            this.pendingState = merged;
            this.restored = true;
            HandleRegistry registry = (HandleRegistry) this.handlesProvider.getValue();
        }
    }
}
