/*
 * Passes values to a downstream continuation, converting each one through FieldUtils.toResult.
 * emit resumes downstream directly, while resume hands the result to CommonUtils.dispatch together
 * with downstream's context.
 */
package unnamed;

public class WrappingSubscriber extends SubscriberBase implements CancellableResumer {
    public final Continuation downstream;

    public WrappingSubscriber(Continuation downstream, ContinuationLock continuationLock) {
        super(continuationLock, true);
        this.downstream = downstream;
    }

    @Override
    public void emit(Object obj) {
        this.downstream.resumeWith(FieldUtils.toResult(obj));
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final CancellableResumer getParentJob() {
        // Downstream is exposed as the parent only when it is itself a CancellableResumer;
        // otherwise the result is null.
        Continuation continuation = this.downstream;
        if (continuation instanceof CancellableResumer) {
            return (CancellableResumer) continuation;
        }
        return null;
    }

    @Override
    public void resume(Object obj) {
        CommonUtils.dispatch(ContinuationUtils.contextOf(this.downstream), FieldUtils.toResult(obj));
    }
}
