/*
 * Owns AutoCloseable resources for a view model and closes them all once the model is cleared.
 * Keyed resources live in a map guarded by the entries lock, and unkeyed ones live in an order
 * list. A closed flag makes clearCloseables do its closing work once and makes later additions
 * close at once.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableViewModel {
    public final CloseableCache closeables = new CloseableCache();

    /**
     * Adding under an existing key closes the resource it replaces, outside the lock. After
     * clearing, a new resource is closed at once instead of stored.
     */
    public final void addCloseable(String str, AutoCloseable autoCloseable) {
        CloseableCache closeableCache = this.closeables;
        if (closeableCache.closed) {
            CloseableCache.closeQuietly(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (closeableCache.entries) {
            previous = (AutoCloseable) closeableCache.byKey.put(str, autoCloseable);
        }
        CloseableCache.closeQuietly(previous);
    }

    /**
     * The closed flag is set before closing, so a second call closes nothing but still calls
     * onCleared. Keyed resources are closed but left in the map, so getCloseable can still return
     * them.
     */
    public final void clearCloseables() {
        CloseableCache closeableCache = this.closeables;
        if (!closeableCache.closed) {
            closeableCache.closed = true;
            synchronized (closeableCache.entries) {
                Iterator it = closeableCache.byKey.values().iterator();
                while (it.hasNext()) {
                    CloseableCache.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableCache.order.iterator();
                while (it2.hasNext()) {
                    CloseableCache.closeQuietly((AutoCloseable) it2.next());
                }
                closeableCache.order.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String str) {
        CloseableCache closeableCache = this.closeables;
        AutoCloseable autoCloseable;
        synchronized (closeableCache.entries) {
            autoCloseable = (AutoCloseable) closeableCache.byKey.get(str);
        }
        return autoCloseable;
    }

    /**
     * Hook for subclasses, called after the resources are closed; it does nothing by default.
     */
    public void onCleared() {
    }
}
