/*
 * Wraps a set of rounded bounds and, in the constructor only, builds a path from them when
 * ChangeLog.isSimple reports the bounds are not simple; otherwise the cached path stays null.
 * Equality and hashing go through the source bounds alone, so the cached path never affects them.
 */
package unnamed;

public final class BoundsWrapper extends CoroutineStarter {
    public final RoundedBounds source;
    public final PathHandle cached;

    public BoundsWrapper(RoundedBounds bounds) {
        PathHandle path;
        this.source = bounds;
        if (!ChangeLog.isSimple(bounds)) {
            path = PathFactory.create();
            PathHandle.addRounded(path, bounds);
        } else {
            path = null;
        }
        this.cached = path;
    }

    @Override
    public final LayoutRegion toRect() {
        // The region keeps only the four edges, so any corner rounding in the source is dropped.
        RoundedBounds bounds = this.source;
        return new LayoutRegion(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final boolean equals(Object obj) {
        // Two wrappers over equal bounds are equal even if they are distinct objects.
        if (this != obj) {
            return (obj instanceof BoundsWrapper) && this.source.equals(((BoundsWrapper) obj).source);
        }
        return true;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
