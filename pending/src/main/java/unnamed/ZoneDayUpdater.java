/*
 * Updates a TransactionStore's snapshot from a user choice: kind 0 sets a zone string and kind 1 a
 * day count, and a session whose shop role is not OWNER is restricted in both.
 */
package unnamed;

public final class ZoneDayUpdater implements ClickHandler {
    public final int kind;
    public final TransactionStore holder;
    public final SessionData source;

    public ZoneDayUpdater(TransactionStore transactionStore, SessionData sessionData, int i) {
        // kind selects the branch in invoke: 0 for the zone, any other value for the day count.
        this.kind = i;
        this.holder = transactionStore;
        this.source = sessionData;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SessionData sessionData = this.source;
        TransactionStore transactionStore = this.holder;
        switch (kind) {
            case 0:
                String newZone = (String) obj;
                newZone.getClass();
                ShopInfo shopInfo = sessionData.shop;
                // A non-owner, or a session without a shop, that picks ATTENTION gets
                // ATTENTION_DAY instead; other values pass through unchanged.
                if (!ValueUtils.areEqual(shopInfo != null ? shopInfo.role : null, "OWNER") && newZone.equals("ATTENTION")) {
                    newZone = "ATTENTION_DAY";
                }
                transactionStore.getClass();
                CounterState counterState = transactionStore.state;
                Snapshot value = (Snapshot) counterState.getValue();
                value.getClass();
                Snapshot copy = Snapshot.copy(value, 0L, 0, null, newZone, null, null, null, 0, 503);
                // Snapshot.copy runs twice, and only the second result is stored in the counter
                // state.
                counterState.set(null, Snapshot.copy(copy, 0L, 0, null, null, null, null, null, 0, 383));
                return unit;
            default:
                int intValue = (Integer) obj;
                ShopInfo shopInfo2 = sessionData.shop;
                if (!ValueUtils.areEqual(shopInfo2 != null ? shopInfo2.role : null, "OWNER")) {
                    // Non-owners are held to 1. For owners the value is clamped to 1 through 366,
                    // so 400 becomes 366 and 0 becomes 1.
                    intValue = 1;
                }
                CounterState counterState2 = transactionStore.state;
                Snapshot value2 = (Snapshot) counterState2.getValue();
                value2.getClass();
                int clamp = AsyncLauncher.clamp(intValue, 1, 366);
                Snapshot copy2 = Snapshot.copy(value2, 0L, clamp, null, null, null, null, null, 0, 509);
                counterState2.set(null, Snapshot.copy(copy2, 0L, 0, null, null, null, null, null, 0, 383));
                return unit;
        }
    }
}
