/*
 * Iterates over a Kotlin AbstractList or an Object array. next moves index forward by one per
 * returned element, and remove throws for both kinds.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an AbstractList or an array; the constructor used fixes which.
 */
public class IndexedIterator implements Iterator, KMappedMarker {
    // 0 walks an AbstractList, 1 walks an array.
    public final int kind;
    /**
     * index starts at 0 and counts the elements returned so far. Both next paths keep it at most
     * the size or length.
     */
    public int index;
    public final Object source;

    public IndexedIterator(AbstractList indexedList) {
        this.kind = 0;
        this.source = indexedList;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0 -> {
                return this.index < ((AbstractList) obj).size();
            }
            default -> {
                return this.index < ((Object[]) obj).length;
            }
        }
    }

    @Override
    public final Object next() {
        Object elementFactory;
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0 -> {
                // The list path checks hasNext first, so an exhausted iterator throws before index
                // moves.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i2 = this.index;
                this.index = i2 + 1;
                return ((AbstractList) obj).get(i2);
            }
            default -> {
                try {
                    // The post-increment runs before the bounds check fails. With length 2 and
                    // index 2, index becomes 3, the access throws, and the catch restores it to 2.
                    elementFactory = ((Object[]) obj)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
        }
        return elementFactory;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                // Both kinds reject removal with the same message.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public IndexedIterator(Object[] arr) {
        this.kind = 1;
        this.source = arr;
    }
}
