/*
 * s71 value whose getters return the stored ints, map and d callback. b reads f.p at call time and
 * passes it to e, so e gets p as it is then.
 */
package unnamed;

import java.util.Map;

public final class g51 implements s71 {
    public final int a;
    public final int b;
    public final Map c;
    public final wn0 d;
    public final wn0 e;
    public final h51 f;

    public g51(int a, int b, Map c, wn0 d, wn0 e, h51 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Map a() {
        return this.c;
    }

    @Override
    public final void b() {
        i51 p = this.f.p;
        this.e.i(p);
    }

    @Override
    public final int c() {
        return this.b;
    }

    @Override
    public final wn0 d() {
        return this.d;
    }

    @Override
    public final int e() {
        return this.a;
    }
}
