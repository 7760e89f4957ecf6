/*
 * Runs one action on an i40 host, chosen by e, when a() is called. Values 0 and 4 call p00.I(host)
 * and return aj2.a. Values 1, 2, 3 and 5 call e(true), a(true), c() and o() on host.A, and 6
 * passes host.B.e to host.w.w.f.r.b. Any other value calls ol0.a(host.C) when w.b() is false, and
 * b() on w.c otherwise. Every value except 0 and 4 returns Boolean.TRUE.
 */
package unnamed;

public final class g40 implements ln0 {
    public final i40 f;
    public final int e;

    public g40(i40 host, int i) {
        this.e = i;
        this.f = host;
    }

    @Override
    public final Object a() {
        int i = this.e;
        aj2 unit = aj2.a;
        i40 host = this.f;
        switch (i) {
            case 0:
            case 4:
                p00.I(host);
                return unit;
            case 1:
                host.A.e(true);
                break;
            case 2:
                host.A.a(true);
                break;
            case 3:
                host.A.c();
                break;
            case 5:
                host.A.o();
                break;
            case 6:
                host.w.w.f.r.b(host.B.e);
                break;
            default:
                s21 w = host.w;
                ol0 ol = host.C;
                if (!w.b()) {
                    ol0.a(ol);
                } else {
                    g32 controller = w.c;
                    // When w.c is null, that branch does nothing and still returns TRUE.
                    if (controller != null) {
                        ((fc0) controller).b();
                    }
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }
}
