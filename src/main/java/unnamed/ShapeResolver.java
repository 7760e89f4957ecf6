package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's {@code ShapeKeyTokens.value}: the current theme's shape for a shape token. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolve(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }
}
