/*
 * An edge effect that computes a density scale once from the context when created. It keeps a pull
 * distance that every pull, absorb and release resets to 0 before the platform handling runs. The
 * scale is the display density times 1, so it is 2.0 on a density-2 screen.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float densityScale;
    public float pullDistance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        this.densityScale = AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
