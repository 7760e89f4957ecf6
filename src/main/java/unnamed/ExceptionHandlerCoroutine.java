/*
 * A WrappingSubscriber over a continuation and context whose handleException always returns false,
 * so it never reports an exception as handled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ExceptionHandlerCoroutine extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable error) {
        return false;
    }

    public ExceptionHandlerCoroutine(Continuation continuation, CoroutineContext continuationLock) {
        super(continuationLock, continuation);
    }
}
