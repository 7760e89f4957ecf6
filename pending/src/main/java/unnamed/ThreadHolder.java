package unnamed;

/**
 * Supplies ThreadLoop with the fixed thread given at construction.
 */
public final class ThreadHolder extends ThreadLoop {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
