/*
 * Runtime exception pairing a FailureReason with its cause; getCause returns the stored field
 * rather than the superclass's value.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final FailureReason failure;
    public final Throwable cause;

    public WrappedException(FailureReason failure, Throwable cause) {
        super(cause);
        this.failure = failure;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
