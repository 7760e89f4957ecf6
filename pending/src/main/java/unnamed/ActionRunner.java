/*
 * Runs LambdaWrapper(2) through CoroutinesKt.runWith on the held dispatcher for the caller's
 * continuation. It returns whatever runWith returns.
 */
package unnamed;

public final class ActionRunner {
    public final WorkDispatcher dispatcher;
    public final SizedCache cache;

    public ActionRunner(WorkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.cache = new SizedCache(5);
    }

    public final Object run(Continuation2 continuation) {
        return CoroutinesKt.runWith(continuation, new LambdaWrapper(2), this.dispatcher, true, false);
    }
}
