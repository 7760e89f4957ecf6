/*
 * Re-runs bv2.t with the captured content, block and flags when invoked as a two-argument
 * function. The incoming int is ignored, and z20.b0 of the stored changed value with its lowest
 * bit set is passed instead; the result is always co2.a.
 */
package unnamed;

public final class ComposeInvoker extends i11 implements zr0 {
    public final uc1 content;
    public final zr0 block;
    public final int changed;
    public final int flags;

    public ComposeInvoker(uc1 content, zr0 block, int changed, int flags) {
        super(2);
        this.content = content;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object a, Object b) {
        i30 composer = (i30) a;
        ((Number) b).intValue();
        int changed = z20.b0(this.changed | 1);
        int i = this.flags;
        bv2.t(content, block, composer, changed, i);
        return co2.a;
    }
}
