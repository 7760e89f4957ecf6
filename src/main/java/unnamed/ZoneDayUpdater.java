/*
 * Updates a TransactionStore's snapshot from a user choice: kind 0 sets a zone string and kind 1 a
 * day count, and a session whose shop role is not OWNER is restricted in both.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ZoneDayUpdater implements Function1 {
    public final int kind;
    public final TransactionStore holder;
    public final AuthUiState source;

    public ZoneDayUpdater(TransactionStore transactionStore, AuthUiState sessionData, int i) {
        // kind selects the branch in invoke: 0 for the zone, any other value for the day count.
        this.kind = i;
        this.holder = transactionStore;
        this.source = sessionData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AuthUiState sessionData = this.source;
        TransactionStore transactionStore = this.holder;
        switch (kind) {
            case 0:
                String newZone = (String) obj;
                newZone.getClass();
                UserAccount shopInfo = sessionData.currentUser;
                // A non-owner, or a session without a shop, that picks ATTENTION gets
                // ATTENTION_DAY instead; other values pass through unchanged.
                if (!Intrinsics.areEqual(shopInfo != null ? shopInfo.role : null, "OWNER") && newZone.equals("ATTENTION")) {
                    newZone = "ATTENTION_DAY";
                }
                transactionStore.getClass();
                MutableStateFlow counterState = transactionStore.filter;
                ReportQuery value = (ReportQuery) counterState.getValue();
                value.getClass();
                ReportQuery copy = value.copy(value.selectedDay, value.rangeDays, value.typeFilter, newZone, value.providerFilter, value.sourceFilter, value.search, value.page, value.pageSize);
                // Snapshot.copy runs twice, and only the second result is stored in the counter
                // state.
                counterState.setValue(copy.copy(copy.selectedDay, copy.rangeDays, copy.typeFilter, copy.statusFilter, copy.providerFilter, copy.sourceFilter, copy.search, 0, copy.pageSize));
                return unit;
            default:
                int intValue = (Integer) obj;
                UserAccount shopInfo2 = sessionData.currentUser;
                if (!Intrinsics.areEqual(shopInfo2 != null ? shopInfo2.role : null, "OWNER")) {
                    // Non-owners are held to 1. For owners the value is clamped to 1 through 366,
                    // so 400 becomes 366 and 0 becomes 1.
                    intValue = 1;
                }
                MutableStateFlow counterState2 = transactionStore.filter;
                ReportQuery value2 = (ReportQuery) counterState2.getValue();
                value2.getClass();
                int clamp = RangesKt.coerceIn(intValue, 1, 366);
                ReportQuery copy2 = value2.copy(value2.selectedDay, clamp, value2.typeFilter, value2.statusFilter, value2.providerFilter, value2.sourceFilter, value2.search, value2.page, value2.pageSize);
                counterState2.setValue(copy2.copy(copy2.selectedDay, copy2.rangeDays, copy2.typeFilter, copy2.statusFilter, copy2.providerFilter, copy2.sourceFilter, copy2.search, 0, copy2.pageSize));
                return unit;
        }
    }
}
