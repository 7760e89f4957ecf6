/*
 * A list iterator over a bq1 builder that keeps its elements in a trie of 32-wide nodes rooted at
 * j plus a tail array k. Positions before the tail start are read through an mm2 trie iterator,
 * and positions from the tail start onward are read directly from the tail. Every mutation made
 * through this iterator refreshes the cached size and modification count and rebuilds the trie
 * iterator. A change made to the builder by anything else shows up as a count mismatch and throws
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentListIterator extends a0 {
    public mm2 leafIterator;
    public final bq1 vector;
    public int expectedModCount;
    /**
     * A value of -1 means no element is currently eligible for remove or set. Add and remove reset
     * it to -1.
     */
    public int lastReturned;

    public PersistentListIterator(bq1 vector, int i) {
        super(i, vector.l);
        this.vector = vector;
        this.expectedModCount = vector.e();
        this.lastReturned = -1;
        resetIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.e()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        int i = this.e;
        bq1 builder = this.vector;
        builder.add(i, obj);
        this.e++;
        this.f = builder.a();
        this.expectedModCount = builder.e();
        this.lastReturned = -1;
        resetIterator();
    }

    // Repositions the trie iterator over the root for the current index.
    public final void resetIterator() {
        bq1 builder = this.vector;
        Object[] root = builder.j;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // Rounds size minus one down to a multiple of 32, which is where the tail starts. For
        // example, size 70 gives 69 & -32 = 64.
        int tailStart = (builder.l - 1) & (-32);
        int startIndex = this.e;
        // The cursor is clamped so the trie iterator never starts past the end of its own range.
        if (startIndex > tailStart) {
            startIndex = tailStart;
        }
        // Tree height grows by one level per 5 bits of shift. For example, h = 5 gives height 2.
        int height = (builder.h / 5) + 1;
        mm2 trieIterator = this.leafIterator;
        if (trieIterator == null) {
            this.leafIterator = new mm2(root, startIndex, tailStart, height);
            return;
        }
        trieIterator.e = startIndex;
        trieIterator.f = tailStart;
        trieIterator.g = height;
        Object[] path = trieIterator.h;
        // The path array is reused and only reallocated when the trie has grown taller.
        if (path.length < height) {
            path = new Object[height];
            trieIterator.h = path;
        }
        path[0] = root;
        boolean atEnd = startIndex == tailStart;
        trieIterator.i = atEnd;
        trieIterator.b(startIndex - (atEnd ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.e;
            this.lastReturned = i;
            mm2 trieIterator = this.leafIterator;
            bq1 builder = this.vector;
            // When there is no trie, every element is in the tail, so the cursor indexes the tail
            // directly.
            if (trieIterator == null) {
                Object[] tail = builder.k;
                this.e = i + 1;
                return tail[i];
            }
            if (trieIterator.hasNext()) {
                this.e++;
                return trieIterator.next();
            }
            int current = this.e;
            this.e = current + 1;
            // Once the trie is exhausted, the trie end is subtracted to index the tail. For
            // example, with trie end 64 and cursor 66 this reads tail[2].
            return builder.k[current - trieIterator.f];
        }
        Log2.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.e;
            this.lastReturned = i - 1;
            mm2 trieIterator = this.leafIterator;
            bq1 builder = this.vector;
            if (trieIterator == null) {
                Object[] tail = builder.k;
                int previousIndex = i - 1;
                this.e = previousIndex;
                return tail[previousIndex];
            }
            int trieEnd = trieIterator.f;
            // A cursor at or before the trie end means the previous element is still inside the
            // trie.
            if (i <= trieEnd) {
                this.e = i - 1;
                return trieIterator.previous();
            }
            Object[] tail = builder.k;
            int previousIndex = i - 1;
            this.e = previousIndex;
            return tail[previousIndex - trieEnd];
        }
        Log2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        bq1 builder = this.vector;
        builder.b(this.lastReturned);
        int i = this.lastReturned;
        // Removing an element before the cursor shifts the later elements left, so the cursor
        // moves back to the removed index. After previous(), the removed index equals the cursor,
        // so the cursor stays where it is.
        if (i < this.e) {
            this.e = i;
        }
        this.f = builder.a();
        this.expectedModCount = builder.e();
        this.lastReturned = -1;
        resetIterator();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        bq1 builder = this.vector;
        builder.set(this.lastReturned, obj);
        // The count is re-read so this iterator's own write does not trip its comodification
        // check.
        this.expectedModCount = builder.e();
        resetIterator();
    }
}
