/*
 * Each instance holds one fixed query or drawing step, picked by kind and run when run is called.
 * Kinds 0 to 3 take a SqlConnection, bind a business id, a branch id and a time range, and map
 * every result row into a typed record, returning the ArrayList of them. Any other kind takes a
 * ContentDrawer and draws a line with a brush and stroke effect, returning UnitValue. Each branch
 * prepares its own statement and closes it in a finally block. Any exception leaves run unwrapped
 * through rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;

public final class LedgerQuery implements SingleArgFunction {
    /**
     * 0 reads audit logs, 1 debt movements, 2 confirmed transactions by effective time, and 3
     * transactions by either time. Any other value takes the drawing branch.
     */
    public final int kind;
    /**
     * Holds the business id string for kinds 0 to 3, and the brush for the drawing branch.
     */
    public final Object primary;
    /**
     * For kinds 0 to 3 this is the range's lower bound and endMillis its upper bound. Whether each
     * end is inclusive depends on the query. The drawing branch passes both longs to drawLine
     * exactly as stored.
     */
    public final long startMillis;
    public final long endMillis;
    /**
     * Holds the branch id string for kinds 0 to 3, and the stroke effect for the drawing branch.
     */
    public final Object secondary;

    /**
     * This constructor fixes kind at 4, so run always takes the default drawing branch for such an
     * instance.
     */
    public LedgerQuery(LineBrush brush, long start, long end, StrokeEffect effect) {
        kind = 4;
        this.primary = brush;
        this.startMillis = start;
        this.endMillis = end;
        this.secondary = effect;
    }

    /**
     * The argument must be a SqlConnection for kinds 0 to 3 and a ContentDrawer otherwise. A wrong
     * type fails with a ClassCastException, which is rethrown as is.
     */
    @Override
    public final Object run(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String param0 = (String) this.primary;
                    String param1 = (String) this.secondary;
                    SqlConnection connection = (SqlConnection) obj;
                    // Rows are taken from the half-open range [start, end) and returned newest
                    // first, with id breaking timestamp ties. With start 1000 and end 2000, a row
                    // at 1000 is returned and a row at 2000 is not.
                    String query0 = "\n        SELECT * FROM audit_logs\n        WHERE businessId = ? AND branchId = ?\n          AND timestamp >= ? AND timestamp < ?\n        ORDER BY timestamp DESC, id DESC\n        LIMIT ?\n        ";
                    SqlStatement statement = connection.prepare(query0);
                    try {
                        // bindText takes the value first and the 1-based position second, while
                        // bindLong takes the position first. Keep this order when adding
                        // parameters.
                        statement.bindText(param0, 1);
                        statement.bindText(param1, 2);
                        statement.bindLong(3, startMillis);
                        statement.bindLong(4, endMillis);
                        // The fifth parameter caps the result at 5000 rows. Because of the
                        // descending order, the newest 5000 are kept when the range holds more.
                        statement.bindLong(5, 5000L);
                        // Column positions are looked up once by name before the loop, so the
                        // SELECT * column order does not matter. Every named column must exist in
                        // the table.
                        int idCol = StatementColumns.indexOf(statement, "id");
                        int timestampCol = StatementColumns.indexOf(statement, "timestamp");
                        int actionCol = StatementColumns.indexOf(statement, "action");
                        int entityTypeCol = StatementColumns.indexOf(statement, "entityType");
                        int entityIdCol = StatementColumns.indexOf(statement, "entityId");
                        int detailsCol = StatementColumns.indexOf(statement, "details");
                        int eventIdCol = StatementColumns.indexOf(statement, "eventId");
                        int businessIdCol = StatementColumns.indexOf(statement, "businessId");
                        int branchIdCol = StatementColumns.indexOf(statement, "branchId");
                        int deviceIdCol = StatementColumns.indexOf(statement, "deviceId");
                        int actorIdCol = StatementColumns.indexOf(statement, "actorId");
                        int reasonCol = StatementColumns.indexOf(statement, "reason");
                        ArrayList arrayList = new ArrayList();
                        // Each step advances one row. When nothing matches, the loop never runs
                        // and an empty list is returned.
                        while (statement.step()) {
                            long id = statement.getLong(idCol);
                            long timestamp = statement.getLong(timestampCol);
                            String action = statement.getText(actionCol);
                            String entityType = statement.getText(entityTypeCol);
                            // entityId is the only nullable column in this mapping. An SQL NULL
                            // becomes a null Long instead of reading a number.
                            Long entityId = statement.isNull(entityIdCol) ? null : Long.valueOf(statement.getLong(entityIdCol));
                            String details = statement.getText(detailsCol);
                            String eventId = statement.getText(eventIdCol);
                            String businessId = statement.getText(businessIdCol);
                            String branchId = statement.getText(branchIdCol);
                            String deviceId = statement.getText(deviceIdCol);
                            String actorId = statement.getText(actorIdCol);
                            // The reason column is read inline as the last constructor argument.
                            // The argument order must match the record's constructor.
                            arrayList.add(new LedgerEvent(id, timestamp, action, entityType, entityId, details, eventId, businessId, branchId, deviceId, actorId, statement.getText(reasonCol)));
                        }
                        return arrayList;
                    } finally {
                        // The finally block closes the statement both after the list is returned
                        // and when binding, column lookup or stepping throws.
                        statement.close();
                    }
                }
                case 1: {
                    String param02 = (String) this.primary;
                    String param12 = (String) this.secondary;
                    SqlConnection connection = (SqlConnection) obj;
                    // Both ends are exclusive here, unlike the audit query, and rows come oldest
                    // first. With start 1000 and end 2000, a movement at exactly 1000 or 2000 is
                    // left out. There is no row limit.
                    String query02 = "\n        SELECT * FROM debt_movements\n        WHERE businessId = ? AND branchId = ?\n          AND timestamp > ? AND timestamp < ?\n        ORDER BY timestamp ASC, id ASC\n        ";
                    SqlStatement statement = connection.prepare(query02);
                    try {
                        statement.bindText(param02, 1);
                        statement.bindText(param12, 2);
                        statement.bindLong(3, startMillis);
                        statement.bindLong(4, endMillis);
                        int idCol = StatementColumns.indexOf(statement, "id");
                        int debtorIdCol = StatementColumns.indexOf(statement, "debtorId");
                        int timestampCol = StatementColumns.indexOf(statement, "timestamp");
                        int impactMinorCol = StatementColumns.indexOf(statement, "impactMinor");
                        int typeCol = StatementColumns.indexOf(statement, "type");
                        int noteCol = StatementColumns.indexOf(statement, "note");
                        int syncIdCol = StatementColumns.indexOf(statement, "syncId");
                        int businessIdCol = StatementColumns.indexOf(statement, "businessId");
                        int branchIdCol = StatementColumns.indexOf(statement, "branchId");
                        int deviceIdCol = StatementColumns.indexOf(statement, "deviceId");
                        int actorIdCol = StatementColumns.indexOf(statement, "actorId");
                        int accountCodeCol = StatementColumns.indexOf(statement, "accountCode");
                        int accountImpactMinorCol = StatementColumns.indexOf(statement, "accountImpactMinor");
                        int reversesMovementIdCol = StatementColumns.indexOf(statement, "reversesMovementId");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idCol);
                            long debtorId = statement.getLong(debtorIdCol);
                            long timestamp = statement.getLong(timestampCol);
                            long impactMinor = statement.getLong(impactMinorCol);
                            String type = statement.getText(typeCol);
                            String note = statement.getText(noteCol);
                            String syncId = statement.getText(syncIdCol);
                            String businessId = statement.getText(businessIdCol);
                            String branchId = statement.getText(branchIdCol);
                            String deviceId = statement.getText(deviceIdCol);
                            String actorId = statement.getText(actorIdCol);
                            String accountCode = statement.getText(accountCodeCol);
                            long accountImpactMinor = statement.getLong(accountImpactMinorCol);
                            // reversesMovementId is checked for NULL and becomes a null Long. The
                            // other numeric columns are read with getLong directly.
                            arrayList2.add(new MovementRecord(id, debtorId, timestamp, impactMinor, type, note, syncId, businessId, branchId, deviceId, actorId, accountCode, accountImpactMinor, statement.isNull(reversesMovementIdCol) ? null : Long.valueOf(statement.getLong(reversesMovementIdCol))));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    String param03 = (String) this.primary;
                    String param13 = (String) this.secondary;
                    SqlConnection connection = (SqlConnection) obj;
                    // Only CONFIRMED rows are returned. They are filtered by completedAt, or by
                    // timestamp when completedAt is NULL, with both ends exclusive, yet ordered by
                    // timestamp. With start 1000 and end 2000, a row stamped 900 but completed at
                    // 1500 is included, and one stamped 1500 but completed at 2500 is not.
                    String query03 = "\n        SELECT * FROM transactions\n        WHERE businessId = ? AND branchId = ?\n          AND status = 'CONFIRMED'\n          AND COALESCE(completedAt, timestamp) > ? AND COALESCE(completedAt, timestamp) < ?\n        ORDER BY timestamp ASC, id ASC\n        ";
                    SqlStatement statement = connection.prepare(query03);
                    try {
                        statement.bindText(param03, 1);
                        statement.bindText(param13, 2);
                        statement.bindLong(3, startMillis);
                        statement.bindLong(4, endMillis);
                        int idCol = StatementColumns.indexOf(statement, "id");
                        int timestampCol = StatementColumns.indexOf(statement, "timestamp");
                        int completedAtCol = StatementColumns.indexOf(statement, "completedAt");
                        int typeCol = StatementColumns.indexOf(statement, "type");
                        int subtypeCol = StatementColumns.indexOf(statement, "subtype");
                        int providerCol = StatementColumns.indexOf(statement, "provider");
                        int amountMinorCol = StatementColumns.indexOf(statement, "amountMinor");
                        int profitMinorCol = StatementColumns.indexOf(statement, "profitMinor");
                        int physicalCashImpactMinorCol = StatementColumns.indexOf(statement, "physicalCashImpactMinor");
                        int providerBalanceImpactMinorCol = StatementColumns.indexOf(statement, "providerBalanceImpactMinor");
                        int providerAccountCodeCol = StatementColumns.indexOf(statement, "providerAccountCode");
                        int phoneNumberCol = StatementColumns.indexOf(statement, "phoneNumber");
                        int referenceCol = StatementColumns.indexOf(statement, "reference");
                        int sourceCol = StatementColumns.indexOf(statement, "source");
                        int noteCol = StatementColumns.indexOf(statement, "note");
                        int verificationNoteCol = StatementColumns.indexOf(statement, "verificationNote");
                        int statusCol = StatementColumns.indexOf(statement, "status");
                        int statusUpdatedAtCol = StatementColumns.indexOf(statement, "statusUpdatedAt");
                        int syncIdCol = StatementColumns.indexOf(statement, "syncId");
                        int businessIdCol = StatementColumns.indexOf(statement, "businessId");
                        int branchIdCol = StatementColumns.indexOf(statement, "branchId");
                        int deviceIdCol = StatementColumns.indexOf(statement, "deviceId");
                        int actorIdCol = StatementColumns.indexOf(statement, "actorId");
                        int subscriptionIdCol = StatementColumns.indexOf(statement, "subscriptionId");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idCol);
                            long timestamp = statement.getLong(timestampCol);
                            // completedAt may be NULL and is then passed on as a null Long.
                            Long completedAt = statement.isNull(completedAtCol) ? null : Long.valueOf(statement.getLong(completedAtCol));
                            String type = statement.getText(typeCol);
                            String subtype = statement.getText(subtypeCol);
                            String provider = statement.getText(providerCol);
                            long amountMinor = statement.getLong(amountMinorCol);
                            long profitMinor = statement.getLong(profitMinorCol);
                            long physicalCashImpactMinor = statement.getLong(physicalCashImpactMinorCol);
                            long providerBalanceImpactMinor = statement.getLong(providerBalanceImpactMinorCol);
                            String providerAccountCode = statement.getText(providerAccountCodeCol);
                            String phoneNumber = statement.getText(phoneNumberCol);
                            String reference = statement.getText(referenceCol);
                            String source = statement.getText(sourceCol);
                            String note = statement.getText(noteCol);
                            String verificationNote = statement.getText(verificationNoteCol);
                            String status = statement.getText(statusCol);
                            long statusUpdatedAt = statement.getLong(statusUpdatedAtCol);
                            String syncId = statement.getText(syncIdCol);
                            String businessId = statement.getText(businessIdCol);
                            String branchId = statement.getText(branchIdCol);
                            String deviceId = statement.getText(deviceIdCol);
                            String actorId = statement.getText(actorIdCol);
                            // subscriptionId is read as a long and narrowed to int, so values
                            // outside the int range wrap.
                            int subscriptionId = (int) statement.getLong(subscriptionIdCol);
                            arrayList3.add(new TransactionEntity(id, timestamp, completedAt, type, subtype, provider, amountMinor, profitMinor, physicalCashImpactMinor, providerBalanceImpactMinor, providerAccountCode, phoneNumber, reference, source, note, verificationNote, status, statusUpdatedAt, syncId, businessId, branchId, deviceId, actorId, subscriptionId));
                        }
                        return arrayList3;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    String param04 = (String) this.primary;
                    String param14 = (String) this.secondary;
                    SqlConnection connection = (SqlConnection) obj;
                    // Every status is returned. A row matches when either its timestamp or its
                    // completedAt falls in [start, end), newest first. With start 1000 and end
                    // 2000, a row stamped 900 and completed at 1500 matches through the second
                    // clause. A row with NULL completedAt can only match through its timestamp,
                    // because a NULL comparison is never true.
                    String query04 = "SELECT * FROM transactions WHERE businessId = ? AND branchId = ? AND ((timestamp >= ? AND timestamp < ?) OR (completedAt >= ? AND completedAt < ?)) ORDER BY timestamp DESC, id DESC";
                    SqlStatement statement = connection.prepare(query04);
                    try {
                        statement.bindText(param04, 1);
                        statement.bindText(param14, 2);
                        statement.bindLong(3, startMillis);
                        statement.bindLong(4, endMillis);
                        // Positions 5 and 6 repeat the same bounds for the completedAt clause.
                        // Both pairs must change together.
                        statement.bindLong(5, startMillis);
                        statement.bindLong(6, endMillis);
                        int idCol = StatementColumns.indexOf(statement, "id");
                        int timestampCol = StatementColumns.indexOf(statement, "timestamp");
                        int completedAtCol = StatementColumns.indexOf(statement, "completedAt");
                        int typeCol = StatementColumns.indexOf(statement, "type");
                        int subtypeCol = StatementColumns.indexOf(statement, "subtype");
                        int providerCol = StatementColumns.indexOf(statement, "provider");
                        int amountMinorCol = StatementColumns.indexOf(statement, "amountMinor");
                        int profitMinorCol = StatementColumns.indexOf(statement, "profitMinor");
                        int physicalCashImpactMinorCol = StatementColumns.indexOf(statement, "physicalCashImpactMinor");
                        int providerBalanceImpactMinorCol = StatementColumns.indexOf(statement, "providerBalanceImpactMinor");
                        int providerAccountCodeCol = StatementColumns.indexOf(statement, "providerAccountCode");
                        int phoneNumberCol = StatementColumns.indexOf(statement, "phoneNumber");
                        int referenceCol = StatementColumns.indexOf(statement, "reference");
                        int sourceCol = StatementColumns.indexOf(statement, "source");
                        int noteCol = StatementColumns.indexOf(statement, "note");
                        int verificationNoteCol = StatementColumns.indexOf(statement, "verificationNote");
                        int statusCol = StatementColumns.indexOf(statement, "status");
                        int statusUpdatedAtCol = StatementColumns.indexOf(statement, "statusUpdatedAt");
                        int syncIdCol = StatementColumns.indexOf(statement, "syncId");
                        int businessIdCol = StatementColumns.indexOf(statement, "businessId");
                        int branchIdCol = StatementColumns.indexOf(statement, "branchId");
                        int deviceIdCol = StatementColumns.indexOf(statement, "deviceId");
                        int actorIdCol = StatementColumns.indexOf(statement, "actorId");
                        int subscriptionIdCol = StatementColumns.indexOf(statement, "subscriptionId");
                        ArrayList arrayList4 = new ArrayList();
                        // The row mapping is the same as in kind 2, including the nullable
                        // completedAt and the narrowed subscriptionId.
                        while (statement.step()) {
                            long id = statement.getLong(idCol);
                            long timestamp = statement.getLong(timestampCol);
                            Long completedAt = statement.isNull(completedAtCol) ? null : Long.valueOf(statement.getLong(completedAtCol));
                            String type = statement.getText(typeCol);
                            String subtype = statement.getText(subtypeCol);
                            String provider = statement.getText(providerCol);
                            long amountMinor = statement.getLong(amountMinorCol);
                            long profitMinor = statement.getLong(profitMinorCol);
                            long physicalCashImpactMinor = statement.getLong(physicalCashImpactMinorCol);
                            long providerBalanceImpactMinor = statement.getLong(providerBalanceImpactMinorCol);
                            String providerAccountCode = statement.getText(providerAccountCodeCol);
                            String phoneNumber = statement.getText(phoneNumberCol);
                            String reference = statement.getText(referenceCol);
                            String source = statement.getText(sourceCol);
                            String note = statement.getText(noteCol);
                            String verificationNote = statement.getText(verificationNoteCol);
                            String status = statement.getText(statusCol);
                            long statusUpdatedAt = statement.getLong(statusUpdatedAtCol);
                            String syncId = statement.getText(syncIdCol);
                            String businessId = statement.getText(businessIdCol);
                            String branchId = statement.getText(branchIdCol);
                            String deviceId = statement.getText(deviceIdCol);
                            String actorId = statement.getText(actorIdCol);
                            int subscriptionId = (int) statement.getLong(subscriptionIdCol);
                            arrayList4.add(new TransactionEntity(id, timestamp, completedAt, type, subtype, provider, amountMinor, profitMinor, physicalCashImpactMinor, providerBalanceImpactMinor, providerAccountCode, phoneNumber, reference, source, note, verificationNote, status, statusUpdatedAt, syncId, businessId, branchId, deviceId, actorId, subscriptionId));
                        }
                        return arrayList4;
                    } finally {
                        statement.close();
                    }
                }
                // The drawing branch is reached for kind 4 and for any other value outside 0 to 3.
                // Here primary and secondary are cast to the brush and the stroke effect.
                default: {
                    DrawBrush targetBytes = (DrawBrush) this.primary;
                    StrokeEffect strokeEffect = (StrokeEffect) this.secondary;
                    ContentDrawer receiver = (ContentDrawer) obj;

                    // The receiver's own content is drawn first, and the line is drawn after it.
                    receiver.drawContent();
                    // The two stored longs go straight to drawLine as its position arguments,
                    // followed by a 0.0f and a fixed 104.
                    DrawHelpers.drawLine(receiver, targetBytes, this.startMillis, this.endMillis, 0.0f, strokeEffect, 104);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The statement has already been closed by its finally block by the time a failure
            // gets here. The original exception, checked or not, is thrown unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The caller chooses kind. businessId is stored as primary and branchId as secondary, matching
     * the casts in branches 0 to 3.
     */
    public LedgerQuery(String businessId, String branchId, long start, long end, int kind) {
        this.kind = kind;
        this.primary = businessId;
        this.secondary = branchId;
        this.startMillis = start;
        this.endMillis = end;
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
