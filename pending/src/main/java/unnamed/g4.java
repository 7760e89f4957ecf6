/*
 * Builds and refreshes an h4 node from one n2. f makes a new h4 with u set to a and attaches an f4
 * whose s is an m wrapping that node. g only rewrites u on an existing node. Equality compares a
 * by reference, and hashCode uses a.hashCode().
 */
package unnamed;

final class g4 extends e91 {
    public final n2 a;

    public g4(n2 a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof g4) {
                if (this.a == ((g4) obj).a) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final z81 f() {
        h4 node = new h4();
        node.u = this.a;
        m handler = new m(2, node);
        f4 delegate = new f4();
        delegate.s = handler;
        node.I0(delegate);
        return node;
    }

    @Override
    public final void g(z81 node) {
        ((h4) node).u = this.a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
