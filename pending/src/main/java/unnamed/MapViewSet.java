/*
 * Exposes a live set view over an sa1 map: selector 0 behaves as the entry set and any other
 * selector as the key set. Size, emptiness and clear go straight to the map. add and addAll throw
 * UnsupportedOperationException for every selector. Every removing path calls backingMap.c()
 * before looking anything up.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends c0 {
    public final int selector;
    public final sa1 map;

    public MapViewSet(sa1 map, int selector) {
        super(0);
        this.selector = selector;
        this.map = map;
    }

    @Override
    public final int a() {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                return backingMap.m;
            default:
                return backingMap.m;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (selector) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = selector;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                backingMap.clear();
                return;
            default:
                backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                // An entry matches only when its key is found and hz0.u finds the value stored at
                // that index of the values array f equal to the entry's value; anything that is
                // not a Map.Entry gives false.
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = backingMap.g(entry.getKey());
                    if (index >= 0) {
                        Object[] values = backingMap.f;
                        z = hz0.u(values[index], entry.getValue());
                    }
                }
                return z;
            default:
                return backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        // The entry view hands the whole collection to map.e, while the key view falls back to the
        // inherited check.
        switch (selector) {
            case 0:
                return this.map.e(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                return backingMap.isEmpty();
            default:
                return backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // pa1 gets 0 for the entry view and 1 for every other selector, including any above 1.
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                return new pa1(backingMap, 0);
            default:
                return new pa1(backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = selector;
        boolean z = true;
        sa1 backingMap = map;
        switch (i) {
            // Entry removal needs the key present and the value matching before k removes that
            // index; e.g. removing (key, 2) when the key maps to 1 returns false and leaves the
            // map unchanged. Key removal returns false when g gives a negative index.
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // c() runs before the lookup, so it is reached even when nothing ends up
                    // removed.
                    backingMap.c();
                    int index = backingMap.g(entry.getKey());
                    if (index >= 0) {
                        Object[] values = backingMap.f;
                        if (hz0.u(values[index], entry.getValue())) {
                            backingMap.k(index);
                            return z;
                        }
                    }
                }
                return false;
            default:
                backingMap.c();
                int keyIndex = backingMap.g(obj);
                if (keyIndex < 0) {
                    z = false;
                } else {
                    backingMap.k(keyIndex);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            // c() is called here as well as inside this view's remove, so it runs before any
            // element is visited.
            case 0:
                backingMap.c();
                return super.removeAll(collection);
            default:
                backingMap.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = selector;
        sa1 backingMap = map;
        switch (i) {
            case 0:
                backingMap.c();
                return super.retainAll(collection);
            default:
                backingMap.c();
                return super.retainAll(collection);
        }
    }
}
