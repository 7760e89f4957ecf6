/*
 * Registers a saved-state provider under providerKey once per lifecycle and tracks this with
 * attached. attach adds this object as a lifecycle observer and registers the provider. A second
 * attach fails until ON_DESTROY clears attached and removes the observer, after which attaching
 * again is allowed.
 */
package unnamed;

public final class SavedStateAttacher implements LifecycleObserver, AutoCloseable {
    public final String providerKey;
    public final HandleEntry provider;
    public boolean attached;

    public SavedStateAttacher(String providerKey, HandleEntry entry) {
        this.providerKey = providerKey;
        this.provider = entry;
    }

    @Override
    public final void close() {
    }

    public final void attach(StateRegistryOwner stateRegistryOwner, Lifecycle lifecycle) {
        // These getClass calls throw NullPointerException on a null argument before any state
        // changes.
        stateRegistryOwner.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            SavedStateProvider savedStateProvider = (SavedStateProvider) this.provider.value.state;
            stateRegistryOwner.registerSavedStateProvider(this.providerKey, savedStateProvider);
            return;
        }
        IllegalStateHelper.fail("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
