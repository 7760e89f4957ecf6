/*
 * Error value holding one message; equality and hash use only that message, and toString renders
 * Error(message=…).
 */
package unnamed;

public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof ErrorState) {
                ErrorState other = (ErrorState) object;
                // A null message makes equals and hashCode throw, so callers must pass a non-null
                // string.
                if (this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
