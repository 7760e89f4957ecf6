/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields, reading each through Api34Impl. toString prints all four.
 */
package unnamed;

import android.window.BackEvent;
import androidx.activity.Api34Impl;

/**
 * Compat helper for {@link BackEvent}.
 */
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        // BackEvent exists only from API level 34, so this constructor can run only on that level
        // or later.
        Api34Impl reader = Api34Impl.INSTANCE;
        float touchX = reader.touchX(backEvent);
        float touchY = reader.touchY(backEvent);
        float progress = reader.progress(backEvent);
        int swipeEdge = reader.swipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // Output looks like BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0},
        // with the edge value and closing brace handed to finishWithInt.
        return StringBuilders.finishWithInt(new StringBuilder("BackEventCompat{touchX=").append(touchX)
                .append(", touchY=").append(touchY)
                .append(", progress=").append(progress)
                .append(", swipeEdge="), swipeEdge, '}');
    }
}
