/*
 * Holds two values as an immutable pair that compares equal to any PairMatcher with equal parts.
 */
package unnamed;

public final class StatePair2 implements PairMatcher {
    public final Object first;
    public final Object second;

    public StatePair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // This equals any PairMatcher with equal parts, not only a StatePair2, and areEqual
        // compares null parts.
        return obj instanceof PairMatcher && ButtonComponent.areEqual(this.first, ((PairMatcher) obj).first()) && ButtonComponent.areEqual(this.second, ((PairMatcher) obj).second());
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Example: parts hashing to 2 and 5 give 2 * 31 + 5 = 67; a null part counts as 0, so two
        // null parts hash to 0.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
