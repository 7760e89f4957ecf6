/*
 * Adds a layout weight to a Modifier: weights that are not above zero, NaN included since NaN > 0
 * is false, are rejected, and the rest are chained as a LayoutWeightElement with fill set to true.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Modifier;

public final class WeightModifiers {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public static Modifier weight(WeightModifiers receiver, Modifier modifier, float weight) {
        if (!(weight > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }

        // Caps the weight at Float.MAX_VALUE, so positive infinity becomes the largest finite
        // float.
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
