/*
 * t stores obj in l, sets bit 31 of m, and passes this object back into CoroutineStarter.m.
 */
package unnamed;

public final class g62 extends p30 {
    public zc h;
    public tc i;
    public wn0 j;
    public or1 k;
    public Object l;
    public int m;

    public g62(o30 o) {
        super(o);
    }

    @Override
    public final Object t(Object obj) {
        this.l = obj;
        this.m |= 0x80000000;
        return CoroutineStarter.m(null, null, 0L, null, this);
    }
}
