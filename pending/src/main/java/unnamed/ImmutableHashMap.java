/*
 * Read-only Map backed by a root nm2 node, with a size stored beside it. Every lookup hashes the
 * key, with null keys hashing to 0, and passes the hash, a starting level of 0 and the key to the
 * root. Every standard mutator throws UnsupportedOperationException; removal goes through without
 * instead, which returns either this map or a new one. The entry, key and value views are built
 * fresh over this map on each call.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ImmutableHashMap implements Map, h01 {
    public static final ImmutableHashMap EMPTY;

    static {
        // The shared empty map pairs nm2.e with a size of 0.
        EMPTY = new ImmutableHashMap(nm2.e, 0);
    }

    public final nm2 root;
    /**
     * The size is stored rather than counted, so size() and isEmpty() depend on the caller passing
     * the right count.
     */
    public final int size;

    public ImmutableHashMap(nm2 node, int i) {
        this.root = node;
        this.size = i;
    }

    /**
     * A null result from root.u returns this same map. Otherwise, the new map takes result.b as
     * its root and adds result.a to the size.
     */
    public final ImmutableHashMap without(Object key, z71 edit) {
        int hash = key != null ? key.hashCode() : 0;
        yp result = root.u(hash, 0, key, edit);
        if (result == null) return this;
        return new ImmutableHashMap((nm2) result.b, size + result.a);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.d(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans every entry, so the cost grows with the map's size; values are compared through
        // hz0.u.
        Set entries = entrySet();
        if (entries.isEmpty()) return false;
        for (Object obj : entries) {
            if (hz0.u(((Map.Entry) obj).getValue(), value)) return true;
        }
        return false;
    }

    public final Set entrySet() { return new xp1(this, 0); }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Map)) return false;
        Map map = (Map) obj;
        // A size mismatch fails early. With equal sizes and an empty entry collection, both maps
        // are empty and equal.
        if (size != map.size()) return false;
        Iterable entries = map.entrySet();
        if ((entries instanceof Collection) && ((Collection) entries).isEmpty()) return true;

        for (Object entryObj : entries) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object ourValue = get(key);
                if (hz0.u(value, ourValue)) {
                    // A null value needs containsKey to tell a missing key from one that maps to
                    // null. Example: the other map holds {k=null} and this one lacks k. get
                    // returns null and the values match, but containsKey is false, so the result
                    // is false. A null entry also gives false.
                    if (ourValue != null || containsKey(key)) continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.g(hash, 0, key);
    }

    @Override
    public final int hashCode() { return entrySet().hashCode(); }

    @Override
    public final boolean isEmpty() { return size == 0; }

    public final Set keySet() { return new xp1(this, 1); }

    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object k) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() { return size; }

    public final String toString() {
        // Joins the entries with ", " inside braces, and the o instance renders each entry.
        return fz.Y(entrySet(), ", ", "{", "}", new o(1, this), 24);
    }
    public final Collection values() { return new MatchGroups(1, this); }
}
