/*
 * A WrappingSubscriber over a continuation and context whose handleException always returns false,
 * so it never reports an exception as handled.
 */
package unnamed;

public final class ExceptionHandlerCoroutine extends WrappingSubscriber {
    @Override
    public final boolean handleException(Throwable error) {
        return false;
    }

    public ExceptionHandlerCoroutine(Continuation continuation, ContinuationLock continuationLock) {
        super(continuation, continuationLock);
    }
}
