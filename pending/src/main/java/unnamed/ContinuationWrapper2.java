/*
 * Pairs a continuation with a separately supplied context: getContext reports that context, while
 * resumeWith forwards every result straight to the wrapped continuation.
 */
package unnamed;

public final class ContinuationWrapper2 implements Continuation, CoroutineFrame {
    public final Continuation delegate;
    public final ContinuationLock context;

    public ContinuationWrapper2(Continuation continuation, ContinuationLock continuationLock) {
        this.delegate = continuation;
        this.context = continuationLock;
    }

    @Override // unnamed.CoroutineFrame
    public final CoroutineFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // The delegate counts as the caller frame only if it is itself a CoroutineFrame; otherwise
        // the frame chain ends here with null.
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final ContinuationLock getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
