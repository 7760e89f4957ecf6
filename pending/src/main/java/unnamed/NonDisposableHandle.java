package unnamed;

/**
 * A shared handle that does nothing: dispose is empty, onException always returns false and there
 * is no parent.
 */
public final class NonDisposableHandle implements CompletionCallback, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onException(final Throwable cause) {
        return false;
    }

    @Override
    public final ValueSource getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
