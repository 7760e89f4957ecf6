/*
 * Prefetch handle whose markAsUrgent and cancel do nothing; all callers share the single INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

public final class NoOpHandle implements LazyLayoutPrefetchState.PrefetchHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final void markAsUrgent() {
    }

    @Override
    public final void cancel() {
    }
}
