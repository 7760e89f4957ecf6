/*
 * Immutable value holding a map of entered values, a check type and a cash-out commission string.
 * It has a mask-driven convenience constructor and a copy method. hasNonBlankValue reports whether
 * any value contains non-whitespace text.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReconciliationEntryState {
    public final Map values;
    public final String checkType;
    public final String cashOutCommission;

    /**
     * Mask bit 1 substitutes the empty-map singleton for values, and bit 2 substitutes "CHECK" for
     * checkType. The commission always starts as "".
     */
    public ReconciliationEntryState(LinkedHashMap values, String checkType, int mask) {
        this(
                (mask & 1) != 0 ? MapsKt.emptyMap() : values,
                (mask & 2) != 0 ? "CHECK" : checkType,
                ""
        );
    }

    /**
     * Bits 1, 2 and 4 keep values, checkType and cashOutCommission from state. The getClass calls
     * make any null resolved value throw NullPointerException.
     */
    public static ReconciliationEntryState copy(ReconciliationEntryState state, Map map, String str, String str2, int mask) {
        if ((mask & 1) != 0) {
            map = state.values;
        }
        if ((mask & 2) != 0) {
            str = state.checkType;
        }
        if ((mask & 4) != 0) {
            str2 = state.cashOutCommission;
        }
        map.getClass();
        str.getClass();
        str2.getClass();
        return new ReconciliationEntryState(map, str, str2);
    }

    /**
     * Returns true at the first value that is not blank; for example, {" ", "5"} stops at "5". An
     * empty map gives false. Each value is cast to String, so any other value type throws
     * ClassCastException.
     */
    public final boolean hasNonBlankValue() {
        Collection values = this.values.values();
        if ((values instanceof Collection) && values.isEmpty()) {
            return false;
        }
        Iterator it = values.iterator();
        while (it.hasNext()) {
            if (StringsKt.isBlank((String) it.next()) ^ true) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconciliationEntryState)) {
            return false;
        }
        ReconciliationEntryState reconciliationEntryState = (ReconciliationEntryState) obj;
        if (!Intrinsics.areEqual(this.values, reconciliationEntryState.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkType, reconciliationEntryState.checkType)) {
            return false;
        }
        return Intrinsics.areEqual(this.cashOutCommission, reconciliationEntryState.cashOutCommission);
    }

    @Override
    public final int hashCode() {
        // Folds values and checkType with multiplier 31 and then adds the commission's hash,
        // covering the same three fields that equals compares.
        return this.cashOutCommission.hashCode() + (this.values.hashCode() * 31 + this.checkType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconciliationEntryState(values=");
        sb.append(this.values);
        sb.append(", checkType=");
        sb.append(this.checkType);
        sb.append(", cashOutCommission=");
        sb.append(this.cashOutCommission);
        sb.append(")");
        return sb.toString();
    }

    public ReconciliationEntryState(Map map, String str, String str2) {
        // values and checkType are null-checked here, while cashOutCommission is stored unchecked.
        map.getClass();
        str.getClass();
        this.values = map;
        this.checkType = str;
        this.cashOutCommission = str2;
    }
}
