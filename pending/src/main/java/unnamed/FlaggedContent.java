/*
 * Holds the arguments of one call to b10.f. When g is invoked with a composer, it repeats that
 * call with the stored values, that composer and the flags from z20.b0(1), then returns co2.a; no
 * state changes after construction.
 */
package unnamed;

public final class FlaggedContent implements zr0 {
    public final boolean enabled;
    public final kr0 onClick;
    public final uc1 modifier;
    public final boolean selected;
    public final lu1 state;
    public final int changedFlags;

    public FlaggedContent(boolean enabled, kr0 onClick, uc1 modifier, boolean selected, lu1 state, int flags,
            int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object o, Object o1) {
        i30 composer = (i30) o;
        int updatedFlags = z20.b0(1);
        b10.f(this.enabled, this.onClick, this.modifier, this.selected, this.state, composer, updatedFlags,
                this.changedFlags);
        return co2.a;
    }
}
