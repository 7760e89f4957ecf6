/*
 * Observer that keeps its own id, reusable and scoped flags and a state holder, but forwards
 * subscribing, merging, resolving, starting, stopping, updating and handle creation to the owner
 * composer's observer, and moves the owner's depth counter directly. It also records, in insertion
 * order, the composers queued on it, and the sets it is tracked in. release drops one composer's
 * current scope from those sets and removes it from the queue; clearPending does the same for
 * every queued composer and then empties the queue.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopedObserver extends ObserverBase {
    public final long id;
    public final boolean reusable;
    public final boolean scoped;
    public final ComposerImpl owner;
    /**
     * Insertion-ordered and duplicate-free, so adding the same composer twice keeps a single
     * entry.
     */
    public final LinkedHashSet<ComposerImpl> pending = new LinkedHashSet<>();
    /**
     * Created lazily on the first addTracked and null until then; release and clearPending skip
     * all set removal while it is null.
     */
    public HashSet<Set> dependentSets = null;
    public final MutableFlag stateHolder = new MutableFlag(EmptyCoroutineContext.INSTANCE, ColorScheme2.DEFAULT);

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean getScoped() {
        return this.scoped;
    }

    @Override
    public final EmptyCoroutineContext getState() {
        return (EmptyCoroutineContext) this.stateHolder.getValue();
    }

    @Override
    public final void addPending(ComposerImpl composer) {
        this.pending.add(composer);
    }

    @Override
    public final void addTracked(Set set) {
        HashSet<Set> tracked = this.dependentSets;
        if (tracked == null) {
            tracked = new HashSet<>();
            this.dependentSets = tracked;
        }
        tracked.add(set);
    }

    @Override
    public final void decrementDepth() {
        // Changes the owner's counter, not a field of this observer, so the depth seen here is
        // always the owner's.
        this.owner.depth--;
    }

    @Override
    public final ObserverLocation getLocation() {
        return this.owner.location;
    }

    @Override
    public final CoroutineContext getResults() {
        return this.owner.observer.getResults();
    }

    @Override
    public final void incrementDepth() {
        this.owner.depth++;
    }

    @Override
    public final boolean isActive() {
        return this.owner.observer.isActive();
    }

    @Override
    public final boolean isPaused() {
        return this.owner.observer.isPaused();
    }

    @Override
    public final boolean isReusable() {
        return this.reusable;
    }

    @Override
    public final RemovalSet merge(ObserverKey entry, ObserverOptions options, RemovalSet removalSet) {
        return this.owner.observer.merge(entry, options, removalSet);
    }

    @Override
    public final void release(final Composer composer) {
        final HashSet<Set> dependentSets = this.dependentSets;
        if (dependentSets != null) {
            for (final Set set : dependentSets) {
                // Uses the scope the composer is in at call time; with no tracked sets only the
                // queue entry is removed.
                set.remove(((ComposerImpl) composer).currentScope());
            }
        }
        this.pending.remove(composer);
    }

    @Override
    public final void remove(ObserverKey entry) {
        this.owner.observer.remove(entry);
    }

    @Override
    public final ResolveResult resolve(final SubscriptionHelper subscriptionHelper) {
        return this.owner.observer.resolve(subscriptionHelper);
    }

    @Override
    public final void start(ObserverKey entry) {
        ComposerImpl owner = this.owner;
        ObserverBase observer = owner.observer;
        // Starts the owner's location first and the given entry second, both on the owner's
        // observer.
        observer.start(owner.location);
        observer.start(entry);
    }

    public ScopedObserver(ComposerImpl owner, long id, boolean reusable, boolean scoped, SuspendOwner suspendOwner) {
        this.owner = owner;
        this.id = id;
        this.reusable = reusable;
        this.scoped = scoped;
    }

    @Override
    public final void subscribe(final ObserverKey entry, final Function2 function2) {
        this.owner.observer.subscribe(entry, function2);
    }

    @Override
    public final RemovalSet subscribeWith(final ObserverKey entry, final ObserverOptions options, final Function2 block) {
        return this.owner.observer.subscribeWith(entry, options, block);
    }

    @Override
    public final void update(ScopeUpdate scopeUpdate) {
        this.owner.observer.update(scopeUpdate);
    }

    @Override
    public final ObserverHandle createHandle(final HandleSource handleSource) {
        return this.owner.observer.createHandle(handleSource);
    }

    @Override
    public final void stop(ObserverKey entry) {
        this.owner.observer.stop(entry);
    }

    public final void clearPending() {
        final LinkedHashSet<ComposerImpl> pending = this.pending;
        // An empty queue does no work; otherwise the queue is cleared even when no sets are
        // tracked, so queued composers are dropped either way.
        if (!pending.isEmpty()) {
            final HashSet<Set> dependentSets = this.dependentSets;
            if (dependentSets != null) {
                // Each queued composer's current scope is removed from every tracked set; for
                // example, two composers and three sets give six remove calls.
                for (final ComposerImpl composer : pending) {
                    for (final Set set : dependentSets) {
                        set.remove(composer.currentScope());
                    }
                }
            }
            pending.clear();
        }
    }
}
