/*
 * Keyframe set that adds nothing to BaseKeyframeSet and only forwards its constructor arguments.
 */
package unnamed;

public final class PathKeyframeSet extends BaseKeyframeSet {
    public PathKeyframeSet(KeyframeContext context, Keyframe[] duration) {
        super(context, duration);
    }
}
