package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Marker type that adds no members to AnimationSpec.
 */
public interface CalculatorRoute extends AnimationSpec {
}
