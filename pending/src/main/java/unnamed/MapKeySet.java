/*
 * Live Set view over the keys of an IndexedMap. Lookups, removals and clear act directly on the
 * map, so each side sees the other's changes, while add and addAll throw
 * UnsupportedOperationException. Keys are read by position through keyAt for indexes 0 to count-1.
 * Methods that remove while scanning walk from the last index down, so removeAt never shifts a key
 * that has not been visited yet.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Equal to any Set of the same size whose elements are all keys here. A NullPointerException
     * or ClassCastException raised while checking counts as not equal instead of escaping.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        IndexedMap backing = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                return backing.count == set.size() && backing.containsAllKeys(set);
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the key hash codes, with null counting as 0, so the result matches other Set
     * implementations holding the same elements. For example, keys hashing to 3 and 5 give 8.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        IndexedMapBase backing = this.map;
        int i = 0;
        for (int i2 = backing.count - 1; i2 >= 0; i2--) {
            Object e = backing.keyAt(i2);
            i += e == null ? 0 : e.hashCode();
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    /**
     * A negative indexOfKey result means the key is absent, so the method returns false and leaves
     * the map unchanged.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        IndexedMapBase backing = this.map;
        int c = backing.indexOfKey(obj);
        if (c < 0) {
            return false;
        }
        backing.removeAt(c);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    /**
     * Removes each key the collection does not contain, scanning backwards so removeAt does not
     * skip the next key. It returns true only if count dropped: with count 5 and 2 keys missing
     * from the collection, 3 remain and the result is true.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        IndexedMapBase backing = this.map;
        int i = backing.count;
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(backing.keyAt(i2))) {
                backing.removeAt(i2);
            }
        }
        return i != backing.count;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.count;
    }

    /**
     * Follows the Collection contract. An array shorter than count is replaced by a new one of the
     * same component type and exact size. For a longer array, index count is set to null: with
     * length 5 and count 3, slots 0 to 2 get keys, slot 3 becomes null and slot 4 is untouched.
     */
    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        IndexedMapBase backing = this.map;
        int i = backing.count;
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = backing.keyAt(i2);
        }
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        IndexedMapBase backing = this.map;
        int i = backing.count;
        Object[] array = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = backing.keyAt(i2);
        }
        return array;
    }
}
