package unnamed;

/**
 * Stateless handle whose dispose and cancel do nothing. Share INSTANCE.
 */
public final class NoOpHandle implements CancelHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final void cancel() {
    }
}
