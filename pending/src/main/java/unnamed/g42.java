/*
 * j42 record carrying c, d and e. b makes a record for another long that keeps c and starts d and
 * e at 0. a copies all three under CounterScreens.n0.
 */
package unnamed;

public final class g42 extends j42 {
    public int d;
    public int e;
    public c0 c;

    public g42(long j, c0 c) {
        super(j);
        this.c = c;
    }

    @Override
    public final j42 b(long j) {
        return new g42(j, this.c);
    }

    @Override
    public final void a(j42 other) {
        synchronized (CounterScreens.n0) {
            g42 record = (g42) other;
            this.c = record.c;
            this.d = record.d;
            this.e = record.e;
        }
    }
}
