/*
 * Walks a bu1 circular buffer from its start index g for h elements: each a() call puts the next
 * element in f and sets e to 1, and once none remain it sets e to 2.
 */
package unnamed;

public final class ArrayIterator extends t {
    public final bu1 buffer;
    public int remaining;
    public int index;

    public ArrayIterator(bu1 arrayDeque) {
        this.buffer = arrayDeque;
        this.remaining = arrayDeque.h;
        this.index = arrayDeque.g;
    }

    @Override
    public final void a() {
        int remaining = this.remaining;
        if (remaining == 0) {
            this.e = 2;
            return;
        }

        bu1 buffer = this.buffer;
        Object[] elements = buffer.e;
        int index = this.index;
        this.f = elements[index];
        this.e = 1;
        // Wraps with the capacity f: with capacity 8, index 7 moves on to 0.
        this.index = (index + 1) % buffer.f;
        remaining--;
        this.remaining = remaining;
    }
}
