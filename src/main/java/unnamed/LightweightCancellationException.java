package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown for cancellation without filling in a stack trace, which keeps construction cheap.
 */
public final class LightweightCancellationException extends CancellationException {
    // Uses a shared empty stack trace instead of capturing one.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightweightCancellationException(String s) {
        super(s);
    }
}
