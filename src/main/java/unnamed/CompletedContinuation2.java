/*
 * A Continuation whose behaviour is chosen by an integer mode. In mode 0, the ALREADY_COMPLETED
 * instance, getContext and resumeWith throw IllegalStateException. Any other mode, such as
 * EMPTY_CONTEXT, returns uh0.e as its context and drops resumed results.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CompletedContinuation2 implements Continuation {
    public final int state;
    public static final CompletedContinuation2 ALREADY_COMPLETED = new CompletedContinuation2(0);
    public static final CompletedContinuation2 EMPTY_CONTEXT = new CompletedContinuation2(1);

    public CompletedContinuation2(int state) {
        this.state = state;
    }

    private final void ignore(Object result) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return uh0.e;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // Mode 0 reports the completion message as its text, and other modes fall back to Object's
        // default identity string.
        switch (state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
