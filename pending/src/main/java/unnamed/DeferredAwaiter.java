/*
 * Reads this awaitable's state in a loop: a settled state is unwrapped and returned at once, a
 * FailureState has its cause rethrown, and a pending state is claimed through tryStart before a
 * cancellable awaiter is registered to hear of completion.
 */
package unnamed;

public final class DeferredAwaiter extends AwaitableBase {
    public final Object await(Continuation2 continuation) {
        Throwable cause;
        Object state;
        do {
            state = this.getState();
            if(!(state instanceof PendingMarker)) {
                if(state instanceof FailureState) {
                    cause = ((FailureState)state).cause;
                    // sneakyThrow lets the cause escape unwrapped, checked or not, even though
                    // await declares no exceptions.
                    throw sneakyThrow(cause);
                }
                return DashboardBuilder.unwrap(state);
            }
        }
        while(this.tryStart(state) < 0);
        CancellableAwaiter awaiter = new CancellableAwaiter(ClientRecords.intercept(continuation), this);
        awaiter.init();
        DeferredJob completionHandle = AsyncLauncher.onCompletion(this, true, new AwaitBlock(awaiter));
        awaiter.onCancel(new CancelHandle(2, completionHandle));
        return awaiter.getResult();
    }

    public DeferredAwaiter(boolean active) {
        super(active);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
