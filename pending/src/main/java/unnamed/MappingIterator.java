/*
 * Read-only iterator that applies the owner's mapper to each element of the owner's source when it
 * is returned.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KIteratorMarker {
    public final MappingSource owner;
    public final Iterator iterator;

    public MappingIterator(MappingSource mappingSource) {
        this.owner = mappingSource;
        // The source iterator is taken once, at construction, so each MappingIterator walks the
        // source a single time.
        this.iterator = mappingSource.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.owner.mapper.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
