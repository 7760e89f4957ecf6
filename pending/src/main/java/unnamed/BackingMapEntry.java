/*
 * Exposes one slot of a BackingMap as a Map.Entry by holding the map and an index instead of
 * copying the key or value. Each access first compares the map's modCount with the count captured
 * at construction, so any change to the map after the entry was made makes every later read or
 * write throw ConcurrentModificationException. Writes go through the map's ensureMutable check and
 * into its values array, which is allocated lazily to match the keys array's length.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, IteratorMarker {
    public final BackingMap map;
    public final int index;
    /**
     * Snapshot of modCount taken once in the constructor; it is never refreshed, so the entry
     * stays valid only while the map is unchanged.
     */
    public final int expectedModCount;

    public BackingMapEntry(BackingMap backingMap, int targetIndex) {
        this.map = backingMap;
        this.index = targetIndex;
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Equal to any Map.Entry with equal key and value, so entries from other Map
            // implementations can compare equal as the Map.Entry contract expects.
            if (ButtonComponent.areEqual(entry.getKey(), getKey()) && ButtonComponent.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.values;
        // Throws NullPointerException when the values array has not been allocated yet.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        // Key hash XOR value hash with null counted as 0, the Map.Entry formula, so it agrees with
        // equals across implementations; for example, key hash 6 and value hash 3 give 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        checkForComodification();
        BackingMap backingMap = this.map;
        // Checked before the lazy allocation, so a map that refuses changes stays without a values
        // array.
        backingMap.ensureMutable();
        Object[] objArr = backingMap.values;
        // The values array is created on the first write and sized to the keys array, so every key
        // index has a value slot.
        if (objArr == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                Failures.requireFailed("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            backingMap.values = objArr;
        }
        int i = this.index;
        Object obj = objArr[i];
        objArr[i] = newValue;
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
