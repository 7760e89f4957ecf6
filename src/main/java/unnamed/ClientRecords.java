package unnamed;

import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

/** Static hand-ons for the obfuscated ClientRecords.* calls of the first commit. */
public final class ClientRecords {
    private ClientRecords() {
    }

    /** Compose rect to android.graphics.RectF (AndroidCompat's editor bounds). */
    public static RectF toRectBounds(Rect rect) {
        return RectHelper_androidKt.toAndroidRectF(rect);
    }
}
