/*
 * Resolves font requests into typefaces through a shared memory cache. loadFont first shifts the
 * family weight by the source's adjustment and builds the request key, then getOrLoadFont looks
 * the key up under the cache lock and drops entries not marked cacheable. The typeface is loaded
 * outside that lock through the platform loader. The result is stored only if it is cacheable and
 * no other caller filled the slot in the meantime. Every load failure reaches the caller as an
 * IllegalStateException.
 */
package unnamed;

import android.graphics.Typeface;

public final class CachingFontLoader implements FontLoader {
    public final BoundsCompat fontCache;
    public final LoaderHolder fontLoader;
    public final FontSource fontSource;

    public CachingFontLoader(SettingsParser settings, FontSource source) {
        BoundsCompat cache = CacheDefaults.cache;
        CoroutineScopeFactory factory = FontDefaults.context;
        ScopeBuilder.create(
            ContextUtils.combine(factory, LockDefaults.lock)
                .plus(EmptyContext.instance)
                .plus(new ParentJob(null))
        );
        LoaderHolder loader = new LoaderHolder(25, (byte) 0);

        this.fontSource = source;
        this.fontCache = cache;
        this.fontLoader = loader;
        new LoaderTask(18, this);
    }

    public final FontResult getOrLoadFont(FontRequest request) {
        FontResult result;

        synchronized (fontCache.lock) {
            FontResult cached = (FontResult) ((MemoryCache) fontCache.cache).get(request);
            result = null;
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }

                // A non-cacheable entry is dropped so the font is loaded again.
                MemoryCache cache = (MemoryCache) fontCache.cache;
                Object removed;
                synchronized (cache.lock) {
                    // The entry is removed straight from the backing map under the cache's own
                    // lock, and size drops only when something was actually removed, so the count
                    // stays in step with the map.
                    removed = cache.map.entries.remove(request);
                    if (removed != null) {
                        cache.size--;
                    }
                }

                if (removed != null) {
                    // entryRemoved runs after the inner lock is released and only for a real
                    // removal.
                    cache.entryRemoved(request, removed, null);
                }
            }
        }

        // The load runs outside the cache lock, so a slow platform call does not block other
        // lookups; two callers may load the same request at the same time.
        try {
            FontIdentifier identifier = request.identifier;
            PlatformFontLoader loader = (PlatformFontLoader) fontLoader.loader;
            int style = request.style;
            FontFamily family = request.family;
            resolve: {
                Typeface typeface;
                // Null and default identifiers go to createDefault and named identifiers to
                // createNamed. Any other identifier type leaves result null, which ends in the
                // "Could not load font" error.
                if (identifier != null && !(identifier instanceof DefaultFontIdentifier)) {
                    if (!(identifier instanceof NamedFontIdentifier)) {
                        break resolve;
                    }
                    typeface = loader.createNamed((NamedFontIdentifier) identifier, family, style);
                } else {
                    typeface = loader.createDefault(family, style);
                }
                result = new FontResult(typeface);
            }
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // The exception thrown above for a null result is caught here as well and wrapped
            // again, so every failure reaches the caller as IllegalStateException with a cause.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (fontCache.lock) {
            // A value another caller stored during the load is kept; this caller still returns its
            // own freshly loaded result.
            if (((MemoryCache) fontCache.cache).get(request) == null
                && result.cacheable) {
                ((MemoryCache) fontCache.cache).put(request, result);
            }
        }

        return result;
    }

    public final FontResult loadFont(FontIdentifier identifier, FontFamily family, int style, int weight) {
        int adjustment = fontSource.weightAdjustment;
        FontFamily resolved;
        // Zero and Integer.MAX_VALUE both leave the family unchanged. For example, weight 700 with
        // adjustment 400 gives 1100, which is clamped to 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            // Adjusted weights stay within 1..1000.
            int adjustedWeight = CancelChecks.coerceIn(family.weight + adjustment, 1, 1000);
            resolved = new FontFamily(adjustedWeight);
        } else {
            resolved = family;
        }
        FontRequest request = new FontRequest(identifier, resolved, style, weight, null);
        return getOrLoadFont(request);
    }
}
