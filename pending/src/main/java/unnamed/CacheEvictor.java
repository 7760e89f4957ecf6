/*
 * Wraps a MeasureResult: for both kinds the getters forward to the delegate, and evictExpired runs
 * the tail's evictExpired and then prunes a SlotCache. Kind 0 sets reuseLimit, scans each occupied
 * entry of the cache's slot map, drops entries whose key is missing from the item list or sits at
 * or past that limit, and disposes from currentIndex. Any other kind sets currentIndex and
 * disposes only when the root has no owner.
 */
package unnamed;

import java.util.Map;

public final class CacheEvictor implements MeasureResult {
    public final int kind;
    public final MeasureResult delegate;
    public final SlotCache cache;
    public final int generation;
    public final MeasureResult tail;

    public CacheEvictor(MeasureResult delegate, SlotCache cache, int generation, MeasureResult tail, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.generation = generation;
        this.tail = tail;
        this.delegate = delegate;
    }

    @Override
    public final Map getMap() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMap();
            default:
                return this.delegate.getMap();
        }
    }

    @Override
    public final void evictExpired() {
        int kind = this.kind;
        MeasureResult tail = this.tail;
        int generation = this.generation;
        SlotCache cache = this.cache;
        switch (kind) {
            case 0:
                // reuseLimit is written before tail.evictExpired() runs, so the new limit is
                // already in place when the tail runs.
                cache.reuseLimit = generation;
                tail.evictExpired();
                ItemList itemList = cache.items;
                SlotMap slotMap = cache.slots;
                long[] metadata = slotMap.metadata;
                // Metadata is read as 64-bit words, each holding eight one-byte slots. The last
                // group index is the length minus 2, and an array shorter than 2 skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Only groups that contain at least one occupied slot are visited.
                        if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. With
                            // lastGroup 3, group 1 gives ~(-2) = 1, and 1 >>> 31 = 0, so 8; group
                            // 3 gives ~0 = -1, and -1 >>> 31 = 1, so 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low byte under 128 marks an occupied slot; the word >>= 8
                                // below moves the next slot's byte into place.
                                if ((word & 255) < 128) {
                                    // The slot index is the group times 8 plus the slot: group 2,
                                    // slot 3 gives 19.
                                    int index = (group << 3) + slot;
                                    Object key = slotMap.keys[index];
                                    EventListener eventListener = (EventListener) slotMap.values[index];
                                    int position = itemList.indexOf(key);
                                    // A key that is missing from the item list, or found at or
                                    // past reuseLimit, is evicted; keys before the limit stay.
                                    if (position < 0 || position >= cache.reuseLimit) {
                                        if (position >= 0) {
                                            Object marker = ConnectionHelper.REMOVED;
                                            Object[] internalArray = itemList.entries;
                                            Object previous = internalArray[position];
                                            internalArray[position] = marker;
                                        }
                                        // The listener runs only if the key was still in
                                        // pendingKeys at this point.
                                        if (cache.pendingKeys.remove(key)) {
                                            eventListener.run();
                                        }
                                        slotMap.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group can be partial, so the scan stops after it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                cache.disposeFrom(cache.currentIndex);
                return;
            default:
                cache.currentIndex = generation;
                tail.evictExpired();
                // Unlike kind 0, disposal from currentIndex here depends on root.owner being null.
                if (cache.root.owner == null) {
                    cache.disposeFrom(cache.currentIndex);
                }
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.delegate.getSize();
            default:
                return this.delegate.getSize();
        }
    }

    @Override
    public final Function1 getPolicy() {
        switch (this.kind) {
            case 0:
                return this.delegate.getPolicy();
            default:
                return this.delegate.getPolicy();
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return this.delegate.getCount();
            default:
                return this.delegate.getCount();
        }
    }
}
