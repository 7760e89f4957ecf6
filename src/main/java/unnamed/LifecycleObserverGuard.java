/*
 * Observes a Lifecycle and registers a SavedStateHandle's provider under a key with a
 * SavedStateRegistry, and attached records whether that has been done. A second attach while
 * attached throws IllegalStateException. ON_DESTROY clears attached and removes the observer,
 * after which attach can run again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleObserverGuard implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHandle handle;

    public LifecycleObserverGuard(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }

    }

    public final void attach(SavedStateRegistry registry, Lifecycle lifecycle) {
        // getClass() throws NullPointerException for a null argument before any state changes.
        registry.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            // Set before addObserver, so a lifecycle event delivered during registration already
            // sees the guard attached.
            this.attached = true;
            lifecycle.addObserver(this);
            SavedStateRegistry.SavedStateProvider provider = this.handle.savedStateProvider();
            registry.registerSavedStateProvider(this.key, provider);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }
}
