/*
 * A resizable array of object slots backed by an AtomicReferenceArray. Reads past the end return
 * null, and writes past the end replace the backing array with a larger copy. Because the field is
 * volatile, a reader sees either the old array or the new one after a grow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void put(int index, Object element) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, element);
            return;
        }
        // Grows to twice the current length, or just enough to hold the index.
        int i = length * 2;
        // For length 4, put(10) allocates max(11, 8) = 11 slots, while put(5) allocates 8; at
        // length 0 the new size is index + 1.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(Integer.max(index + 1, i));
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(index, element);
        this.array = atomicReferenceArray2;
    }
}
