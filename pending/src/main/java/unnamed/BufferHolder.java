/*
 * Holds a changed flag, a pending change and one byte buffer exposed under two names.
 */
package unnamed;

public final class BufferHolder {
    public boolean changed;
    public PendingChange pending;
    public final GrowableArray buffer = new GrowableArray(20, (byte) 0);
    public final GrowableArray sharedBuffer = buffer;
}
