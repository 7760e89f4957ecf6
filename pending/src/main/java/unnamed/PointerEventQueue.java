/*
 * Holds the owner, the host, a lock object and a buffer of pending pointer events with initial
 * capacity 16, plus a dirty flag, for one pointer input source.
 */
package unnamed;

public final class PointerEventQueue {
    public boolean dirty;
    public final PointerOwner pointerOwner;
    public final PointerHost pointerHost;
    public final Object lock;
    public final EventBuffer pendingEvents;

    public PointerEventQueue(PointerOwner pointerOwner, PointerHost pointerHost) {
        this.pointerOwner = pointerOwner;
        this.pointerHost = pointerHost;
        this.lock = new Object();
        this.pendingEvents = new EventBuffer(new QueuedEvent[16]);
    }
}
