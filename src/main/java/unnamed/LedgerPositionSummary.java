/*
 * Immutable value holding four long amounts. Equality and hashing use all four fields, so two
 * summaries with equal values behave as the same key in maps and sets. toString lists each field
 * by name.
 */
package unnamed;

public final class LedgerPositionSummary {
    public final long receivablesMinor;
    public final long advancesMinor;
    public final long payablesMinor;
    public final long legacyMinor;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LedgerPositionSummary)) {
            return false;
        } else {
            LedgerPositionSummary summary = (LedgerPositionSummary)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if(this.receivablesMinor != summary.receivablesMinor) {
                return false;
            } else if(this.advancesMinor != summary.advancesMinor) {
                return false;
            } else if(this.payablesMinor != summary.payablesMinor) {
                return false;
            } else {
                return this.legacyMinor == summary.legacyMinor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four Long hashes with multiplier 31, in the same field order as equals, so
        // equal summaries always hash alike. For example, all fields 0 give 0. Int overflow wraps
        // silently.
        int hash = ((Long.hashCode(this.receivablesMinor) * 31 + Long.hashCode(this.advancesMinor)) * 31 + Long.hashCode(this.payablesMinor)) * 31;
        return Long.hashCode(this.legacyMinor) + hash;
    }

    @Override
    public final String toString() {
        // Output looks like LedgerPositionSummary(receivablesMinor=1, advancesMinor=2,
        // payablesMinor=3, legacyMinor=4).
        StringBuilder builder = new StringBuilder("LedgerPositionSummary(receivablesMinor=");
        builder.append(this.receivablesMinor);
        builder.append(", advancesMinor=");
        builder.append(this.advancesMinor);
        builder.append(", payablesMinor=").append(this.payablesMinor).append(", legacyMinor=");
        return builder.append(this.legacyMinor).append(")").toString();
    }

    /**
     * No checks are made; negative or zero amounts are stored as given.
     */
    public LedgerPositionSummary(long receivablesMinor, long advancesMinor, long payablesMinor, long legacyMinor) {
        this.receivablesMinor = receivablesMinor;
        this.advancesMinor = advancesMinor;
        this.payablesMinor = payablesMinor;
        this.legacyMinor = legacyMinor;
    }
}
