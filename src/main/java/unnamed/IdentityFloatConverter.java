/*
 * Returns every float exactly as given, so NaN and the infinities pass through unchanged as well.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public final class IdentityFloatConverter implements ScrollScope {
    @Override // androidx.compose.foundation.gestures.ScrollScope
    public final float scrollBy(float f) {
        return f;
    }
}
