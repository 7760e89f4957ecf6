/*
 * Draws a single "-" text, passing the stored long as jg2.b's third argument, when composer.S
 * allows it and calls V otherwise; it always returns co2.a.
 */
package unnamed;

public final class SpacingLabel implements zr0 {
    public final long spacing;

    public SpacingLabel(long spacing) {
        this.spacing = spacing;
    }

    @Override
    public final Object g(Object a, Object b) {
        o30 composer = (o30) a;
        int changed = ((Number) b).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            jg2.b("-", null, spacing, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.V();
        }
        return co2.a;
    }
}
