/*
 * Suspend lambda whose classId chooses one of two bodies: 0 resolves to the current thread's
 * Choreographer, and 1 resolves to false. Each invoke builds a fresh instance through r with the
 * same classId and runs it at once.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameAwaiter extends SuspendLambda implements CoroutineFunction {
    /**
     * Any value other than 0 takes the default branch, the same as 1.
     */
    public final int classId;

    public FrameAwaiter(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.classId = i2;
    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((FrameAwaiter) r((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            // The second body's result is ignored, and false is returned regardless.
            default:
                ((FrameAwaiter) r((Continuation) obj2, (ActionTarget) obj)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation r(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new FrameAwaiter(2, continuation, 0);
            default:
                return new FrameAwaiter(2, continuation, 1);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance works only on a thread with a Looper and throws
                // otherwise.
                return Choreographer.getInstance();
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
        }
    }
}
