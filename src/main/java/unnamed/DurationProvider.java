/*
 * Returns getDurationNanos as the sum of the duration and delay in milliseconds times 1,000,000 (2 and 1 give 3,000,000),
 * ignoring its three arguments.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface DurationProvider extends VectorizedFiniteAnimationSpec {
    @Override
    default long getDurationNanos(AnimationVector first, AnimationVector second, AnimationVector third) {
        return (getDurationMillis() + getDelayMillis()) * 1000000L;
    }

    int getDurationMillis();
    int getDelayMillis();
}
