/*
 * Brush that lazily builds a size-dependent shader and writes its colour, shader and alpha into a
 * paint, setting only those values that differ.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends BrushBase {
    /**
     * Holds the initial sentinel constant until a non-empty size has been used to build a shader.
     */
    public long cachedSize = 9205357640488583168L;
    public ValueHolder shader;

    /**
     * Subclasses build the shader for the given packed size.
     */
    public abstract Shader b(long size);

    @Override
    public final void applyToPaint(float alpha, long size, PaintWrapper h) {
        Shader shader2 = null;
        Paint paint = h.paint;
        ValueHolder holder = this.shader;
        // the shader is rebuilt only when the size changes
        if (holder == null || !OffsetState.sameValue(this.cachedSize, size)) {
            // An empty size drops the shader and restores the sentinel, so the next non-empty size
            // always rebuilds.
            if (OffsetState.isEmpty(size)) {
                holder = null;
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                holder = this.shader;
                if (holder == null) {
                    holder = new ValueHolder(10);
                    this.shader = holder;
                }
                holder.value = b(size);
                this.shader = holder;
                this.cachedSize = size;
            }
        }
        // The paint colour is forced to DEFAULT_COLOR so the shader is drawn with an unaltered
        // base colour.
        long paintColor = ContinuationCast.toColor(paint.getColor());
        long j = ColorValue.DEFAULT_COLOR;
        if (!LongValues.same(paintColor, j)) {
            h.setColor(j);
        }
        if (!ButtonComponent.isEqual(h.shader, holder != null ? (Shader) holder.value : null)) {
            if (holder != null) {
                shader2 = (Shader) holder.value;
            }
            h.setShader(shader2);
        }
        // The paint stores alpha as 0–255, so it is scaled to 0–1 before comparing with the
        // requested alpha.
        if (paint.getAlpha() / 255.0f != alpha) {
            h.setAlpha(alpha);
        }
    }
}
