/*
 * Holds one balance-check record in final fields: ids, a timestamp, a type string, two maps, a
 * debt list and three long totals. Its equals, hashCode and toString each cover all ten fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CheckSnapshot {
    public final long id;
    public final long businessDayId;
    public final long timestamp;
    public final String type;
    public final LinkedHashMap balances;
    public final LinkedHashMap balanceLabels;
    public final ArrayList debts;
    public final long balanceSubtotalMinor;
    public final long debtAdjustmentMinor;
    public final long accountPositionMinor;

    public CheckSnapshot(long id, long businessDayId, long timestamp, String type, LinkedHashMap balances, LinkedHashMap balanceLabels, ArrayList debts, long balanceSubtotalMinor, long debtAdjustmentMinor, long accountPositionMinor) {
        // Rejects a null type with NullPointerException; the other reference arguments are stored
        // without a check.
        type.getClass();
        this.id = id;
        this.businessDayId = businessDayId;
        this.timestamp = timestamp;
        this.type = type;
        // The maps and the list are kept by reference, so changes made through the caller's
        // references show up in equals, hashCode and toString.
        this.balances = balances;
        this.balanceLabels = balanceLabels;
        this.debts = debts;
        this.balanceSubtotalMinor = balanceSubtotalMinor;
        this.debtAdjustmentMinor = debtAdjustmentMinor;
        this.accountPositionMinor = accountPositionMinor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckSnapshot) {
                CheckSnapshot checkSnapshot = (CheckSnapshot) obj;
                // Each collection is compared with its own equals: the maps match on entries
                // regardless of insertion order, and the list matches element by element in order.
                // The longs must be exactly equal.
                if (this.id == checkSnapshot.id && this.businessDayId == checkSnapshot.businessDayId && this.timestamp == checkSnapshot.timestamp && Intrinsics.areEqual(this.type, checkSnapshot.type) && this.balances.equals(checkSnapshot.balances) && this.balanceLabels.equals(checkSnapshot.balanceLabels) && this.debts.equals(checkSnapshot.debts) && this.balanceSubtotalMinor == checkSnapshot.balanceSubtotalMinor && this.debtAdjustmentMinor == checkSnapshot.debtAdjustmentMinor && this.accountPositionMinor == checkSnapshot.accountPositionMinor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, businessDayId, timestamp and type with multiplier 31 first, then the
        // collections and the remaining longs. These are the same fields equals compares, so equal
        // snapshots hash alike.
        int prefixHash = Messages.hashString(Messages.hashLong(Messages.hashLong(Long.hashCode(this.id) * 31, 31, this.businessDayId), 31, this.timestamp), 31, this.type);
        return Long.hashCode(this.accountPositionMinor) + Messages.hashLong(Messages.hashLong((this.debts.hashCode() + ((this.balanceLabels.hashCode() + ((this.balances.hashCode() + prefixHash) * 31)) * 31)) * 31, 31, this.balanceSubtotalMinor), 31, this.debtAdjustmentMinor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckSnapshot(id=");
        sb.append(this.id);
        sb.append(", businessDayId=");
        sb.append(this.businessDayId);
        sb.append(", timestamp=").append(this.timestamp).append(", type=");
        sb.append(this.type);
        sb.append(", balances=");
        sb.append(this.balances);
        sb.append(", balanceLabels=");
        sb.append(this.balanceLabels);
        sb.append(", debts=");
        sb.append(this.debts);
        sb.append(", balanceSubtotalMinor=");
        sb.append(this.balanceSubtotalMinor);
        sb.append(", debtAdjustmentMinor=").append(this.debtAdjustmentMinor).append(", accountPositionMinor=");
        sb.append(this.accountPositionMinor);
        sb.append(")");
        return sb.toString();
    }
}
