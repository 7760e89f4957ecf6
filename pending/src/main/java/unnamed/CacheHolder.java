/*
 * Holds one EntryCache, created together with the holder and never replaced.
 */
package unnamed;

public final class CacheHolder {
    public final EntryCache cache = new EntryCache();
}
