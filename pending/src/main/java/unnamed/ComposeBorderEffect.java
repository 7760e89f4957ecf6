/*
 * Composable lambda that picks three colors from a BorderColors set by the filled and selected
 * flags and passes them, with the stored border, brush, stroke width and size bounds, to bv.a.
 * Unfilled uses f, g and h; filled but unselected uses b, c and d; filled and selected uses k, l
 * and m.
 */
package unnamed;

public final class ComposeBorderEffect implements ao0 {
    public final BorderColors shape;
    public final boolean filled;
    public final boolean selected;
    public final ComposableFunction border;
    public final zb2 brush;
    public final float strokeWidth;
    public final SizeBounds alpha;

    public ComposeBorderEffect(BorderColors colors, boolean filled, boolean selected, ComposableFunction function0, zb2 brush, float f, SizeBounds animeEffect) {
        this.shape = colors;
        this.filled = filled;
        this.selected = selected;
        this.border = function0;
        this.brush = brush;
        this.strokeWidth = f;
        this.alpha = animeEffect;
    }

    @Override
    public final Object g(Object scope, Object flags) {
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = ((Number) flags).intValue();
        boolean shouldCompose;
        // Only the low two bits decide: they equal 2 for changed 6, giving false, while changed 3
        // gives true.
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }

        b10 composer = (b10) composeScope;
        // When S returns false, V() runs instead and bv.a is not called.
        if (composer.S(changed & 1, shouldCompose)) {
            long firstColor;
            if (!this.filled) {
                firstColor = this.shape.f;
            } else if (!this.selected) {
                firstColor = this.shape.b;
            } else {
                firstColor = this.shape.k;
            }

            long secondColor;
            if (!this.filled) {
                secondColor = this.shape.g;
            } else if (!this.selected) {
                secondColor = this.shape.c;
            } else {
                secondColor = this.shape.l;
            }

            long thirdColor;
            if (!this.filled) {
                thirdColor = this.shape.h;
            } else if (!this.selected) {
                thirdColor = this.shape.d;
            } else {
                thirdColor = this.shape.m;
            }

            bv.a(this.border, this.brush, firstColor, secondColor, thirdColor, this.strokeWidth, this.alpha, composer, 0);
        } else {
            composer.V();
        }

        // Returned on both branches.
        return aj2.a;
    }
}
