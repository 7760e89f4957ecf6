/*
 * Builds the m40 context lazily and caches it in a volatile field: i() reads the field without
 * locking, prepares a disposer outside the lock, then checks the field again under the lock before
 * combining source, a new zv0 job, uh0.e and the disposer. Releasing before the first i() leaves
 * EMPTY in the field, so the later build calls A on its job first; releasing after a build passes
 * the cached context to ChangeLog.cancel.
 */
package unnamed;

public final class LazyStateFlow implements w40, xr1 {
    public static final CompanionEmpty EMPTY = new CompanionEmpty(0);
    public volatile m40 cached;
    public final m40 source;
    /**
     * Holds this same instance, so every synchronized block locks this object.
     */
    public final LazyStateFlow this$0;

    public LazyStateFlow(m40 coroutineContext) {
        this.source = coroutineContext;
        this.this$0 = this;
    }

    @Override
    public final void a() {
    }

    public final void releaseInternal() {
        synchronized (this.this$0) {
            m40 current = this.cached;
            if (current == null) {
                // Not yet built: record the release so the next i() builds with the marked job.
                this.cached = EMPTY;
            } else {
                ChangeLog.cancel(current, new xm0(0));
            }
        }
    }

    @Override
    public final void c() {
        this.releaseInternal();
    }

    @Override
    public final void d() {
        this.releaseInternal();
    }

    @Override
    public final m40 i() {
        m40 cached = this.cached;
        // EMPTY counts as not built, so a released-early instance still gets a context on its
        // first i() call.
        if (cached == null || cached == EMPTY) {
            i10 interceptor = (i10) this.source.n(i10.f);
            m40 disposer;
            if (interceptor != null) {
                disposer = new zr1(interceptor, this);
            } else {
                disposer = uh0.e;
            }

            // Re-checked under the lock so two racing callers do not both build and store
            // different contexts.
            synchronized (this.this$0) {
                cached = this.cached;
                if (cached == null) {
                    m40 source = this.source;
                    SessionManager session = (SessionManager) source.n(TransactionParser.Q);
                    cached = source.k(new zv0(session)).k(uh0.e).k(disposer);
                } else if (cached == EMPTY) {
                    m40 source = this.source;
                    SessionManager session = (SessionManager) source.n(TransactionParser.Q);
                    ResultSink job = new zv0(session);
                    // The only difference from the null case: A runs on the new job with an xm0(0)
                    // before it is combined.
                    job.A(new xm0(0));
                    cached = source.k(job).k(uh0.e).k(disposer);
                }

                this.cached = cached;
            }
        }

        return cached;
    }
}
