/*
 * Suspend lambda whose classId chooses one of two bodies: 0 resolves to the current thread's
 * Choreographer, and 1 resolves to false. Each invoke builds a fresh instance through create with the
 * same classId and runs it at once.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FrameAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0 takes the default branch, the same as 1.
     */
    public final int classId;

    public FrameAwaiter(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.classId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((FrameAwaiter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // The second body's result is ignored, and false is returned regardless.
            default:
                ((FrameAwaiter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new FrameAwaiter(2, continuation, 0);
            default:
                return new FrameAwaiter(2, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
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
