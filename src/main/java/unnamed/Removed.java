/*
 * Wraps a LockFreeLinkedListNode in the item field and prints as Removed[...] using the node's own
 * string.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class Removed {

    public final LockFreeLinkedListNode item;

    public Removed(LockFreeLinkedListNode item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
