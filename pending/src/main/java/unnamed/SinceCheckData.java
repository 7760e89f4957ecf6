/*
 * Value holder for three lists: snapshots, transactions and ledger movements. Equality, hashing
 * and the text form cover all three.
 */
package unnamed;

import java.util.List;

public final class SinceCheckData {
    public final List ledgerMovements;
    public final List snapshots;
    public final List transactions;

    public SinceCheckData(List list, List list2, List list3) {
        // getClass on each list throws NullPointerException for null, so no field is ever null.
        list.getClass();
        list2.getClass();
        list3.getClass();
        // Constructor order is snapshots, transactions, ledgerMovements, unlike the field
        // declaration order.
        this.snapshots = list;
        this.transactions = list2;
        this.ledgerMovements = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SinceCheckData)) {
            return false;
        }
        SinceCheckData sinceCheckData = (SinceCheckData) obj;
        return ButtonComponent.areEqual(this.snapshots, sinceCheckData.snapshots) && ButtonComponent.areEqual(this.transactions, sinceCheckData.transactions) && ButtonComponent.areEqual(this.ledgerMovements, sinceCheckData.ledgerMovements);
    }

    @Override
    public final int hashCode() {
        // Mixes the snapshots hash times 31 with transactions through HashHelpers.mix, then adds
        // the ledgerMovements hash.
        int b = HashHelpers.mix(this.transactions, this.snapshots.hashCode() * 31, 31);
        return this.ledgerMovements.hashCode() + b;
    }

    @Override
    public final String toString() {
        return "SinceCheckData(snapshots=" + this.snapshots + ", transactions=" + this.transactions + ", ledgerMovements=" + this.ledgerMovements + ")";
    }
}
