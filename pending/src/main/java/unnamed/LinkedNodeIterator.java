/*
 * Walks a linked list of nodes from nextNode to expectedEnd, both included, following next links
 * when direction is 0 and previous links otherwise. onNodeRemoved keeps both bounds pointing at
 * live nodes, so iteration can continue while the list changes.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends LinkedNodeBase implements Iterator<Object> {
    public final int direction;
    public LinkedNode expectedEnd;
    public LinkedNode nextNode;

    public LinkedNodeIterator(LinkedNode nextNode, LinkedNode expectedEnd, int direction) {
        super();
        this.direction = direction;
        this.expectedEnd = expectedEnd;
        this.nextNode = nextNode;
    }

    // Keeps the iteration bounds valid when a node is removed from the list.
    @Override
    public final void onNodeRemoved(LinkedNode linkedNode) {
        LinkedNode end = this.expectedEnd;
        // Removing the node that is both the next node and the end leaves nothing to visit, so
        // iteration stops.
        if (end == linkedNode && linkedNode == this.nextNode) {
            this.nextNode = null;
            this.expectedEnd = null;
            end = null;
        }
        // When the end is removed, it moves one step back toward the start, against the direction
        // of travel. For example, with A→B→C, direction 0 and end C, removing C makes B the end.
        if (end == linkedNode) {
            switch (this.direction) {
                case 0:
                    end = end.previous;
                    break;
                default:
                    end = end.next;
                    break;
            }
            this.expectedEnd = end;
        }
        LinkedNode current = this.nextNode;
        // When the next node is removed, iteration moves past it, unless it was the end or no end
        // remains, in which case iteration stops.
        if (current == linkedNode) {
            this.nextNode = current != end && end != null ? step(current) : null;
        }
    }

    public final LinkedNode step(LinkedNode node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        LinkedNode current = this.nextNode;
        LinkedNode end = this.expectedEnd;
        // Returns the current node and then advances. Reaching the end sets nextNode to null, so
        // the end is included: A→B→C with end C yields A, B, C. Callers must check hasNext first.
        this.nextNode = current != end && end != null ? step(current) : null;
        return current;
    }
}
