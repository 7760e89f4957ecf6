/*
 * Overrides the two child-drawing hooks of ViewBase with empty bodies, so dispatching drawing to
 * children does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class PassThroughView extends ViewBase {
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
