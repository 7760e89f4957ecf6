/*
 * Coroutine scope whose completion hands the result back to its caller's continuation, coordinated
 * through an int decision field that is read and swapped atomically with Unsafe. Both completion
 * callbacks go through afterResume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class OneShotContinuation extends ScopeCoroutine {
    /**
     * Memory offset of _decision$volatile, looked up once at class load so afterResume can read
     * and compare-and-swap the field directly.
     */
    public static final long decisionOffset;

    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(OneShotContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            // getDeclaredField throws a checked exception that a static initializer cannot
            // declare, so rethrow passes it on unchecked.
            throw rethrow(thrown);
        }
    }

    public OneShotContinuation(Continuation completion, CoroutineContext context) {
        super(context, completion);
    }

    @Override
    public final void afterCompletion(Object state) {
        afterResume(state);
    }

    // Decision 0 is switched to 2; decision 1 resumes the intercepted delegate;
    // any other value means the continuation was already resumed.
    @Override
    public final void afterResume(Object state) {
        int decision;
        // The loop rereads and retries when another thread changes the decision from 0 between the
        // read and the swap.
        do {
            decision = UnsafeHolder.UNSAFE.getIntVolatile(this, decisionOffset);
            if (decision == 0) continue;
            if (decision != 1) {
                ColorTransferFunctions.throwIllegalStateMessage("Already resumed");
                return;
            }
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont));
            return;
        } while (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, decisionOffset, 0, 2));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
