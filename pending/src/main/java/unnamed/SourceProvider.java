/*
 * Supplies one of two values read from owner.h afresh on each call to a(), chosen by kind.
 */
package unnamed;

public final class SourceProvider implements kr0 {
    public final p32 owner;
    public final int kind;

    public SourceProvider(p32 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        p32 owner = this.owner;
        switch (kind) {
            // Every kind except 1 returns owner.h.e cast to o11; kind 1 returns owner.h.f cast to
            // mg2.
            case 0: return (o11) owner.h.e;
            case 1: return (mg2) owner.h.f;
            default: return (o11) owner.h.e;
        }
    }
}
