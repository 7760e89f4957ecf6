/*
 * Overrides the two child-drawing hooks of ViewBase with empty bodies, so dispatching drawing to
 * children does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import androidx.compose.ui.platform.DrawChildContainer;

public final class PassThroughView extends DrawChildContainer {
    // Intentionally draws nothing
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public PassThroughView(Context context) {
        super(context);
    }
}
