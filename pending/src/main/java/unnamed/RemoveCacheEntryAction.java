/*
 * Zero-argument action that removes one key from a holder's store when its flag was set at
 * construction, and otherwise does nothing; it always returns UnitResult.INSTANCE.
 */
package unnamed;

public final class RemoveCacheEntryAction extends BaseFunction implements ComposableFunctionValue {
    public final boolean $clearCache;
    public final CacheHolder $cacheHolder;
    public final String $cacheKey;

    public RemoveCacheEntryAction(boolean clearCache, CacheHolder cacheHolder, String cacheKey) {
        super(0);
        this.$clearCache = clearCache;
        this.$cacheHolder = cacheHolder;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Object invoke() {
        if (this.$clearCache) {
            CacheHolder holder = this.$cacheHolder;
            String key = this.$cacheKey;
            CacheStore store = holder.store;
            // The removal runs under store.lock, so it cannot interleave with other code that
            // synchronizes on the same lock.
            synchronized (store.lock) {
                store.entries.remove(key);
            }
        }
        return UnitResult.INSTANCE;
    }
}
