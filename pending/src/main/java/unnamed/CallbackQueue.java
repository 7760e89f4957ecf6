/*
 * Holds listeners and pending registrations keyed by an object; dispose removes the entry stored
 * under the null key, then runs the clear callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackQueue {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final HashMap pendingByKey = new HashMap<>();
    public final ClearCallback onClear;

    public CallbackQueue(ClearCallback runnable) {
        this.onClear = runnable;
    }

    public final void dispose() {
        this.listeners.remove((Object) null);
        // The token is unregistered from its registry and then cleared, so the entry no longer
        // references it.
        PendingEntry pendingEntry = (PendingEntry) this.pendingByKey.remove(null);
        if (pendingEntry != null) {
            pendingEntry.registry.unregister(pendingEntry.token);
            pendingEntry.token = null;
        }
        // onClear runs last, after the listener and pending-entry cleanup.
        this.onClear.run();
    }
}
