package unnamed;

/**
 * Holds at most one handle from provider, between a and d; c does nothing.
 */
public final class ResourceHolder implements xr1 {
    public final wn0 provider;
    public vd0 handle;

    public ResourceHolder(wn0 provider) {
        this.provider = provider;
    }

    // Runs the effect and keeps the handle it returns
    @Override
    public final void a() {
        this.handle = (vd0) this.provider.i(c7.w0);
    }

    @Override
    public final void c() {
    }

    // Releases the handle from the last run, if any
    @Override
    public final void d() {
        vd0 current = this.handle;
        if (current != null) {
            current.a();
        }
        // Cleared so a second d releases nothing.
        this.handle = null;
    }
}
