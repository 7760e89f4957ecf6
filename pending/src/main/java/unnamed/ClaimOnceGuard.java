/*
 * Lets a slot be claimed once until it is released: tryClaim fails while claimed holds anything,
 * and otherwise stores a marker and succeeds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClaimOnceGuard extends SharedSlot {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryClaim(SlotOwner tracker) {
        AtomicReference claimed = this.claimed;
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(FlowMarkers.CLAIMED);
        return true;
    }

    @Override
    public final PendingResume[] release(SlotOwner tracker) {
        // After this, the next tryClaim succeeds again.
        this.claimed.set(null);
        return ComposeHelpers2.EMPTY_RESUMES;
    }
}
