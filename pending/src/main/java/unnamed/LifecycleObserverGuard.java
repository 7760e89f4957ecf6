package unnamed;

public final class LifecycleObserverGuard implements d31, AutoCloseable {
    public boolean attached;
    public final String key;
    public final ViewModelHolder handle;

    public LifecycleObserverGuard(String key, ViewModelHolder handle) {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void j(f31 source, LifecycleEvent event) {
        // On destroy the guard marks itself detached and unregisters from the lifecycle, so attach
        // can succeed again later.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().b(this);
        }

    }

    public final void attach(gw1 registry, Attachable lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        // Attaching twice without a destroy in between fails. The observer is registered before
        // the provider is stored under key.
        if (!this.attached) {
            this.attached = true;
            lifecycle.a(this);
            vy provider = (vy) this.handle.a.e;
            registry.c(this.key, provider);
            return;
        }
        ColorTransferFunctions.throwIllegalStateMessage("Already attached to lifecycleOwner");
    }
}
