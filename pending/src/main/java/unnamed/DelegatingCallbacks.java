/*
 * Forwards callbacks c and d to the target's clearPending, while a does nothing; the target is
 * fixed at construction.
 */
package unnamed;

public final class DelegatingCallbacks implements xr1 {
    public final ScopedObserver target;

    public DelegatingCallbacks(ScopedObserver target) {
        this.target = target;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
        this.target.clearPending();
    }

    @Override
    public final void d() {
        this.target.clearPending();
    }
}
