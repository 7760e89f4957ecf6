/*
 * Text style that sets a shadow layer on the paint whenever the covered text's draw state is
 * updated, so those characters draw with a shadow.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float f, float f2, float f3, int i) {
        this.color = i;
        this.dx = f;
        this.dy = f2;
        this.radius = f3;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The paint takes radius first, unlike the constructor, which takes the two offsets first
        // and color last.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
