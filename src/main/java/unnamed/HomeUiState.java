/*
 * Immutable UI state holding the list of today's transactions, with value equality based on that
 * list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final List todayTransactions;

    public HomeUiState(List todayTransactions) {
        // Throws NullPointerException for a null list, so todayTransactions is never null after
        // construction.
        todayTransactions.getClass();
        this.todayTransactions = todayTransactions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) obj;
        return Intrinsics.areEqual(this.todayTransactions, other.todayTransactions);
    }

    @Override
    public final int hashCode() {
        // Equal states hash alike only as long as the list's own hashCode agrees with its
        // equality.
        return this.todayTransactions.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeUiState(todayTransactions=" + this.todayTransactions + ")";
    }
}
