/*
 * Holds mutable layer transform values. They start at scale 1, camera distance 8, translation 0
 * and the origin from TransformDefaults.defaultOrigin.
 */
package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class GraphicsLayerState {
    public float translationX;
    public long transformOrigin;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;

    public GraphicsLayerState() {
        // TransformOrigin.Center
        this.transformOrigin = TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    }
}
