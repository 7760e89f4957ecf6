/*
 * Runs collection over the source through CoroutinesKt.R; collectWith passes a CollectLambda with
 * the flags false, true, and readLatest passes a ReadLambda with true, false.
 */
package unnamed;

public final class ScopedCollector {
    public final ny1 source;
    public final zf buffer;
    public final AsyncLauncher channel;

    public ScopedCollector(ny1 source) {
        this.source = source;
        this.buffer = new zf(8);
        this.channel = new AsyncLauncher(1);
    }

    public final Object collectWith(AccountKey key, Continuation2 completion) {
        Object result = CoroutinesKt.R(completion, new CollectLambda(this, key, 1), source, false, true);

        // A suspended call passes the marker up unchanged; any other result is replaced by unit.
        if (result == b70.COROUTINE_SUSPENDED) {
            return result;
        }
        return co2.a;
    }

    public final Object readLatest(Continuation2 completion) {
        return CoroutinesKt.R(completion, new ReadLambda(9), source, true, false);
    }
}
