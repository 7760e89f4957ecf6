/*
 * A read-only collection with two modes chosen by kind. Kind 0 lists the groups of a regex match,
 * each built on demand from the wrapped Matcher. Any other kind exposes the values of an
 * ImmutableHashMap. size, contains, isEmpty and iterator all switch on the same kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups extends AbstractCollectionBase {
    public final int kind;
    public final Object source;

    public MatchGroups(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.AbstractCollectionBase
    public final int size2() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, so a pattern with two groups
                // gives 3.
                return ((RegexMatcher) source).matcher.groupCount() + 1;
            default:
                return ((ImmutableHashMap) source).size;
        }
    }

    public MatchGroup getGroup(int i) {
        Matcher matcher = ((RegexMatcher) this.source).matcher;
        IntRange rangeOf = AsyncLauncher.rangeOf(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that took no part in the match, which yields null
        // here instead of a group.
        if (rangeOf.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(i)), rangeOf);
        }
        return null;
    }

    @Override // unnamed.AbstractCollectionBase, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Anything that is neither null nor a MatchGroup cannot be a member; null still
                // goes on to the superclass check.
                if (obj != null && !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                return ((ImmutableHashMap) this.source).containsValue(obj);
        }
    }

    @Override // unnamed.AbstractCollectionBase, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so this view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int kind = this.kind;
        int slot = 0;
        switch (kind) {
            case 0:
                Object emptyRange = IntRange.EMPTY;
                // Indices 0 through size-1 feed a mapped sequence over this collection.
                int last = size() - 1;
                IntRange indices = new IntRange(0, last, 1);
                RangeSequence rangeSequence = new RangeSequence(1, indices);
                Mapper mapper = new Mapper(26, this);
                return new MappingIterator(new MappedSequence(rangeSequence, mapper));
            default:
                ImmutableNode immutableNode = ((ImmutableHashMap) this.source).root;
                HashSlot[] hashSlots = new HashSlot[8];
                while (slot < 8) {
                    hashSlots[slot] = new EmptySlot(2);
                    slot++;
                }
                return new ImmutableHashMapIterator(immutableNode, hashSlots);
        }
    }
}
