package unnamed;

public final class CancellationAwareJob extends SuspendCell {
    @Override
    public final boolean isCancellation(Throwable th) {
        if (th instanceof mu) {
            return true;
        }
        return isBaseCancellation(th);
    }

    public CancellationAwareJob(o30 coroutineContext, m40 continuation) {
        super(coroutineContext, continuation);
    }
}
