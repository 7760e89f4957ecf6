/*
 * Stores every argument of a qw.c call and replays that call when g is invoked with a composer,
 * returning unit. The stored changed and defaults values pass through CoroutinesKt.b0 on each
 * invocation, so every replay receives the same flags.
 */
package unnamed;

public final class PlanSelectionContent implements zr0 {
    public final boolean selected;
    public final uc1 modifier;
    public final ContentSlot onClick;
    public final boolean enabled;
    public final t10 colors;
    public final bh2 typography;
    public final b62 shape;
    public final t22 contentSpec;
    public final u22 borderSpec;
    public final jm colorSpec;
    public final float dimension;
    public final rm1 paddingSpec;
    public final int changed;
    public final int defaults;

    public PlanSelectionContent(boolean selected, uc1 modifier, ContentSlot onClick, boolean enabled, t10 colors, bh2 typography, b62 shape, t22 contentSpec, u22 borderSpec, jm colorSpec, float dimension, rm1 paddingSpec, int changed, int defaults) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.contentSpec = contentSpec;
        this.borderSpec = borderSpec;
        this.colorSpec = colorSpec;
        this.dimension = dimension;
        this.paddingSpec = paddingSpec;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        i30 composer = (i30) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in changed before conversion, while defaults goes through b0 as
        // stored. The second argument is only unboxed, so a non-Integer fails with
        // ClassCastException and null fails with NullPointerException.
        int changedFlags = CoroutinesKt.b0(this.changed | 1);
        int defaultFlags = CoroutinesKt.b0(this.defaults);
        qw.c(this.selected, this.modifier, this.onClick, this.enabled, this.colors, this.typography, this.shape, this.contentSpec, this.borderSpec, this.colorSpec, this.dimension, this.paddingSpec, composer, changedFlags, defaultFlags);
        return co2.a;
    }
}
