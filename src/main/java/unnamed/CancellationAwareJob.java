/*
 * Scope coroutine whose childCancelled treats a ChildCancelledException from a child as handled
 * and returns true without cancelling the scope. Any other throwable cancels the scope through
 * cancelImpl, and that call's result is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class CancellationAwareJob extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(th);
    }

    public CancellationAwareJob(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }
}
