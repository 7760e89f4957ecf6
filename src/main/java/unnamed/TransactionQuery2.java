/*
 * Database callback run against a SQLiteConnection that either updates one transaction row or
 * reads matching transaction rows, depending on which constructor built it. Mode 0 writes status,
 * completion time, reference, verification note and status time to the row whose id matches, and
 * returns the connection's changed-row count. Mode 1 selects rows for a business, branch, provider
 * account and type within an inclusive time window, limited to USSD-sourced rows in five statuses,
 * and maps each row to a TransactionEntity. Both modes close their statement in a finally block
 * and rethrow any failure unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;

import java.util.ArrayList;

public final class TransactionQuery2 implements Function1 {
    /**
     * 0 for the update built by the first constructor and 1 for the query built by the second; any
     * value but 0 runs the query.
     */
    public final int mode;
    public final String firstText;
    /**
     * Holds a nullable Long completion time in mode 0 and a String bound to the type column in
     * mode 1; the cast in invoke depends on this.
     */
    public final Object value;
    public final String secondText;
    public final String thirdText;
    public final long firstTime;
    public final long secondTime;

    /**
     * Update constructor: text1 fills status, completedAt may be null, and the last argument
     * selects the row by id.
     */
    public TransactionQuery2(String text1, Long completedAt, String reference, String verificationNote, long statusUpdatedAt, long id) {
        this.mode = 0;
        this.firstText = text1;
        this.value = completedAt;
        this.secondText = reference;
        this.thirdText = verificationNote;
        this.firstTime = statusUpdatedAt;
        this.secondTime = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every Throwable, checked or not, leaves through rethrow without being wrapped.
        try {
            int i = this.mode;
            long j = this.secondTime;
            long j2 = this.firstTime;
            Object obj2 = this.value;
            String str = this.thirdText;
            String str2 = this.secondText;
            String str3 = this.firstText;
            switch (i) {
                case 0:
                    Long l = (Long) obj2;
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    // Dereferences the connection so that a null argument throws
                    // NullPointerException before any SQL is prepared.
                    sqlDatabase.getClass();
                    SQLiteStatement prepare = sqlDatabase.prepare("\n        UPDATE transactions\n        SET status = ?,\n            completedAt = ?,\n            reference = ?,\n            verificationNote = ?,\n            statusUpdatedAt = ?\n        WHERE id = ?\n        ");
                    try {
                        prepare.bindText(1, str3);
                        // A null completion time is bound as SQL NULL instead of being unboxed,
                        // which would throw.
                        if (l == null) {
                            prepare.bindNull(2);
                        } else {
                            prepare.bindLong(2, l);
                        }
                        prepare.bindText(3, str2);
                        prepare.bindText(4, str);
                        prepare.bindLong(5, j2);
                        prepare.bindLong(6, j);
                        // One step runs the UPDATE; an id that matches no row returns a count of 0
                        // rather than failing.
                        prepare.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sqlDatabase));
                    } finally {
                        prepare.close();
                    }
                default:
                    String str4 = (String) obj2;
                    SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                    sqlDatabase2.getClass();
                    SQLiteStatement prepare2 = sqlDatabase2.prepare("\n        SELECT * FROM transactions\n        WHERE businessId = ? AND branchId = ?\n          AND providerAccountCode = ?\n          AND type = ?\n          AND timestamp >= ? AND timestamp <= ?\n          AND source = 'USSD'\n          AND status IN ('PENDING','AWAITING_AUTHORIZATION','UNKNOWN','FAILED','CONFIRMED')\n        ORDER BY timestamp DESC, id DESC\n        ");
                    try {
                        // Binding order matches the placeholders one to one, so reordering the
                        // WHERE clause requires reordering these calls.
                        prepare2.bindText(1, str3);
                        prepare2.bindText(2, str2);
                        prepare2.bindText(3, str);
                        prepare2.bindText(4, str4);
                        // Both bounds are inclusive: with 1000 and 2000, rows stamped exactly 1000
                        // or 2000 are returned.
                        prepare2.bindLong(5, j2);
                        prepare2.bindLong(6, j);
                        // Column positions are resolved by name once, before the loop, so a
                        // missing column throws before any row is read, and each row reuses the
                        // same indexes.
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "timestamp");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "completedAt");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "type");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "subtype");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "provider");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "amountMinor");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "profitMinor");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "physicalCashImpactMinor");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "providerBalanceImpactMinor");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "providerAccountCode");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "phoneNumber");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "reference");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "source");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "note");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "verificationNote");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "status");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "statusUpdatedAt");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "syncId");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "businessId");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "branchId");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "deviceId");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "actorId");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "subscriptionId");
                        ArrayList arrayList = new ArrayList();
                        // Rows arrive newest first and, on equal timestamps, higher id first; no
                        // match returns an empty list, never null.
                        while (prepare2.step()) {
                            long j3 = prepare2.getLong(columnIndex);
                            long j4 = prepare2.getLong(columnIndex2);
                            // completedAt is the only column checked for NULL, becoming a null
                            // Long; the other columns are read directly.
                            Long valueOf = prepare2.isNull(columnIndex3) ? null : Long.valueOf(prepare2.getLong(columnIndex3));
                            String text = prepare2.getText(columnIndex4);
                            String text2 = prepare2.getText(columnIndex5);
                            String text3 = prepare2.getText(columnIndex6);
                            long j5 = prepare2.getLong(columnIndex7);
                            long j6 = prepare2.getLong(columnIndex8);
                            long j7 = prepare2.getLong(columnIndex9);
                            long j8 = prepare2.getLong(columnIndex10);
                            String text4 = prepare2.getText(columnIndex11);
                            String text5 = prepare2.getText(columnIndex12);
                            String text6 = prepare2.getText(columnIndex13);
                            String text7 = prepare2.getText(columnIndex14);
                            String text8 = prepare2.getText(columnIndex15);
                            String text9 = prepare2.getText(columnIndex16);
                            String text10 = prepare2.getText(columnIndex17);
                            // These locals only carry the list and the column indexes across
                            // iterations; their values are unchanged.
                            int i2 = columnIndex;
                            ArrayList arrayList2 = arrayList;
                            int i3 = columnIndex2;
                            long j9 = prepare2.getLong(columnIndex18);
                            String text11 = prepare2.getText(columnIndex19);
                            String text12 = prepare2.getText(columnIndex20);
                            String text13 = prepare2.getText(columnIndex21);
                            String text14 = prepare2.getText(columnIndex22);
                            String text15 = prepare2.getText(columnIndex23);
                            int i4 = columnIndex3;
                            // subscriptionId is read as a long and narrowed to int, which keeps
                            // only the low 32 bits of larger values.
                            int i5 = (int) prepare2.getLong(columnIndex24);
                            // Arguments follow the order in which column indexes were resolved, id
                            // first and subscriptionId last; the entity constructor must keep the
                            // same order.
                            arrayList2.add(new TransactionEntity(j3, j4, valueOf, text, text2, text3, j5, j6, j7, j8, text4, text5, text6, text7, text8, text9, text10, j9, text11, text12, text13, text14, text15, i5));
                            arrayList = arrayList2;
                            columnIndex3 = i4;
                            columnIndex = i2;
                            columnIndex2 = i3;
                        }
                        return arrayList;
                    } finally {
                        prepare2.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Query constructor: by binding order, text1 filters businessId, category filters branchId,
     * reference filters providerAccountCode and status filters the type column, while fromTime and
     * toTime bound the timestamp.
     */
    public TransactionQuery2(String text1, String category, String reference, String status, long fromTime, long toTime) {
        this.mode = 1;
        this.firstText = text1;
        this.secondText = category;
        this.thirdText = reference;
        this.value = status;
        this.firstTime = fromTime;
        this.secondTime = toTime;
    }

    /**
     * Throws the given Throwable unchanged; the unchecked cast to T lets checked exceptions escape
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
