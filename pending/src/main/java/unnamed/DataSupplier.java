/*
 * Supplies one value for an owning za, chosen by selector. Cases 0 and 1 run a builder through a
 * named call on owner.e ("dataBuilder" with owner.f, "positioner" with owner.g) and read the
 * result back from an rv1 holder, failing through hz0.Y when it is null. Case 1 uses a selector-2
 * DataSupplier as its block. Selector 2 reads owner.c.
 */
package unnamed;

public final class DataSupplier implements kr0 {
    public final int selector;
    public final za owner;
    public final ud2 request;

    public DataSupplier(za owner, ud2 request, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object a() {
        switch (selector) {
            case 0:
                {
                    sa dataBuilder = owner.f;
                    ga builderBlock = new ga(1, request);
                    rv1 resultRef = new rv1();
                    owner.e.c("dataBuilder", dataBuilder, new x2(resultRef, 1, builderBlock));
                    Object result = resultRef.e;
                    if (result == null) {
                        hz0.Y("result");
                        throw null;
                    }
                    return (td2) result;
                }
            case 1:
                {
                    sa positioner = owner.g;
                    DataSupplier boundsSupplier = new DataSupplier(owner, request, 2);
                    rv1 resultRef = new rv1();
                    owner.e.c("positioner", positioner, new x2(resultRef, 1, boundsSupplier));
                    Object result = resultRef.e;
                    if (result == null) {
                        hz0.Y("result");
                        throw null;
                    }
                    return (kv1) result;
                }
            default:
                {
                    Object coordinates = owner.c.a();
                    // Coordinates for which A() is false are discarded, so the default case
                    // returns kv1.e rather than mapping them through request.l and j of S(0L).
                    if (!((o11) coordinates).A()) {
                        coordinates = null;
                    }
                    o11 state = (o11) coordinates;
                    return state == null ? kv1.e : request.l(state).j(state.S(0L));
                }
        }
    }
}
