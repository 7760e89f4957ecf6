/*
 * Contract for items of a lazy layout, covering counts, types, ids, keys, lane, placement by
 * offset, orientation, size and span count.
 */
package unnamed;

public interface LazyItemProvider {
    int getItemCount();

    Object getItemType(int index);

    long getItemId(int index);

    Object getKey();

    int getLane();

    void release();

    void placeItems(int xOffset, int yOffset, int index);

    boolean isVertical();

    int getIndex();

    int getSize();

    int getSpanCount();
}
