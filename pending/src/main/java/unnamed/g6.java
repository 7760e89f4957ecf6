/*
 * Callback selected by f that fills ref.e. Case 0 stores each tl0 and returns TRUE. Case 1 keeps
 * the first br0 with u set while ref.e is empty, and always returns TRUE. Any other f returns TRUE
 * while the node's e.r is false; for the first node where it is true, it stores the node and
 * returns FALSE.
 */
package unnamed;

public final class g6 extends ix0 implements wn0 {
    public final int f;
    public final or1 g;

    public g6(or1 ref, int i) {
        super(1);
        this.f = i;
        this.g = ref;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.f;
        or1 ref = this.g;
        switch (i) {
            case 0:
                ref.e = (tl0) obj;
                return Boolean.TRUE;
            case 1:
                br0 observable = (br0) obj;
                if (ref.e == null && observable.u) {
                    ref.e = observable;
                } else if (ref.e != null) {
                    observable.getClass();
                }
                return Boolean.TRUE;
            default:
                eh2 node = (eh2) obj;
                // Stops at the first attached node.
                if (!((z81) node).e.r) {
                    return Boolean.TRUE;
                }
                ref.e = node;
                return Boolean.FALSE;
        }
    }
}
