/*
 * Pairs old and new ItemLists with a shared offset, a callback, a node and a flag, and compares
 * items across them.
 */
package unnamed;

public final class DiffSession {

    public final DiffCallback callback;
    public Node node;
    public int offset;
    public ItemList oldItems;
    public ItemList newItems;
    public boolean stable;

    public DiffSession(DiffCallback callback, Node node, int offset, ItemList oldItems, ItemList newItems, boolean stable) {
        this.callback = callback;
        this.node = node;
        this.offset = offset;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.stable = stable;
    }

    /**
     * Reads both items at offset plus index, so one offset shifts both lists; they match when
     * ButtonComponent.equalsNullable accepts them or they share a runtime class.
     */
    public boolean areItemsEqual(int oldIndex, int newIndex) {
        Item oldItem = (Item) oldItems.elements[offset + oldIndex];
        Item newItem = (Item) newItems.elements[offset + newIndex];

        return ButtonComponent.equalsNullable(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
