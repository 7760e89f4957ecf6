/*
 * Runs one of three reads on the transactions table against a given SQLite connection, chosen by
 * mode. Each read filters by business, branch, an optional actor and a half-open time window. Mode
 * 0 counts rows in pending-type statuses, and mode 1 counts confirmed cash-in rows with zero
 * profit whose note lacks the review text. Any other mode returns every matching row as
 * TransactionEntity objects, newest first. Counts come back as Integer and the row read as an
 * ArrayList, so the caller must cast by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class TransactionQuery implements Function1 {

    /**
     * 0 and 1 select the count queries; every other value, negatives included, selects the full
     * row list.
     */
    public final int mode;
    public final String businessId;
    public final String branchId;
    /**
     * An empty string disables the actor filter because it is bound twice: once for the ='' test
     * and once for actorId=?.
     */
    public final String actorId;
    public final long fromTime;
    public final long toTime;

    /**
     * mode is the last constructor argument even though it is the first field, so argument order
     * differs from field order.
     */
    public TransactionQuery(String businessId, String branchId, String actorId, long fromTime, long toTime, int mode) {
        this.mode = mode;
        this.businessId = businessId;
        this.branchId = branchId;
        this.actorId = actorId;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public Object invoke(Object database) {
        try {
            switch (mode) {
                case 0: {

                    SQLiteConnection connection = (SQLiteConnection) database;
                    // getClass throws NullPointerException here when the connection is null.
                    connection.getClass();

                    // Counts rows that have a positive amount, or are USSD_CUSTOM, or have subtype
                    // TOKEN, and whose status is PENDING, AWAITING_AUTHORIZATION or UNKNOWN.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactions WHERE businessId=? AND branchId=? AND (?='' OR actorId=?) AND timestamp>=? AND timestamp<? AND (amountMinor>0 OR type='USSD_CUSTOM' OR subtype='TOKEN') AND status IN ('PENDING','AWAITING_AUTHORIZATION','UNKNOWN')");
                    int result;
                    try {
                        // Positions 3 and 4 both take actorId; 5 and 6 take the inclusive lower
                        // and exclusive upper time bounds.
                        statement.bindText(1, businessId);
                        statement.bindText(2, branchId);
                        statement.bindText(3, actorId);
                        statement.bindText(4, actorId);
                        statement.bindLong(5, fromTime);
                        statement.bindLong(6, toTime);

                        // COUNT(*) without GROUP BY returns exactly one row, so the 0 fallback
                        // applies only if step() reports none; the (int) cast wraps counts above
                        // Integer.MAX_VALUE.
                        result = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(result);
                }
                case 1: {

                    SQLiteConnection connection = (SQLiteConnection) database;
                    connection.getClass();

                    // Counts CONFIRMED CASH_IN rows with profitMinor 0 whose verificationNote does
                    // not contain 'Profit reviewed.'; instr returns 0 only for a non-null note
                    // without that text, so a NULL note makes the test NULL and the row is not
                    // counted.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM transactions WHERE businessId=? AND branchId=? AND (?='' OR actorId=?) AND timestamp>=? AND timestamp<? AND type='CASH_IN' AND status='CONFIRMED' AND profitMinor=0 AND instr(verificationNote,'Profit reviewed.')=0");
                    int result;
                    try {
                        statement.bindText(1, businessId);
                        statement.bindText(2, branchId);
                        statement.bindText(3, actorId);
                        statement.bindText(4, actorId);
                        statement.bindLong(5, fromTime);
                        statement.bindLong(6, toTime);

                        // Same single-row count read and int narrowing as mode 0.
                        result = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(result);
                }

                default: {
                    SQLiteConnection connection = (SQLiteConnection) database;
                    connection.getClass();

                    // Same filters as the counts but with no status, type or profit condition and
                    // no LIMIT, so every row in the window is returned, ordered by timestamp then
                    // id, both descending.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM transactions\n        WHERE businessId = ? AND branchId = ?\n          AND (? = '' OR actorId = ?)\n          AND timestamp >= ? AND timestamp < ?\n        ORDER BY timestamp DESC, id DESC\n        ");

                    try {

                        statement.bindText(1, businessId);
                        statement.bindText(2, branchId);
                        statement.bindText(3, actorId);
                        statement.bindText(4, actorId);
                        statement.bindLong(5, fromTime);
                        statement.bindLong(6, toTime);
                        // Column indices are resolved by name once before the loop; a missing
                        // column throws here before any row is read.
                        int columnIdx_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIdx_timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int columnIdx_completedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
                        int columnIdx_type = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int columnIdx_subtype = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtype");
                        int columnIdx_provider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                        int columnIdx_amountMinor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amountMinor");
                        int columnIdx_profitMinor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profitMinor");
                        int columnIdx_physicalCashImpactMinor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "physicalCashImpactMinor");
                        int columnIdx_providerBalanceImpactMinor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerBalanceImpactMinor");
                        int columnIdx_providerAccountCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerAccountCode");
                        int columnIdx_phoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                        int columnIdx_reference = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
                        int columnIdx_source = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                        int columnIdx_note = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int columnIdx_verificationNote = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verificationNote");
                        int columnIdx_status = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int columnIdx_statusUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusUpdatedAt");
                        int columnIdx_syncId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
                        int columnIdx_businessId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
                        int columnIdx_branchId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
                        int columnIdx_deviceId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                        int columnIdx_actorId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
                        int columnIdx_subscriptionId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionId");

                        ArrayList result = new ArrayList<>();
                        while (statement.step()) {
                            long col_id = statement.getLong(columnIdx_id);
                            long col_timestamp = statement.getLong(columnIdx_timestamp);
                            // completedAt is the only column read with a null check; a SQL NULL
                            // becomes a null Long.
                            Long col_completedAt = statement.isNull(columnIdx_completedAt) ? null : Long.valueOf(statement.getLong(columnIdx_completedAt));
                            String col_type = statement.getText(columnIdx_type);
                            String col_subtype = statement.getText(columnIdx_subtype);
                            String col_provider = statement.getText(columnIdx_provider);
                            long col_amountMinor = statement.getLong(columnIdx_amountMinor);
                            long col_profitMinor = statement.getLong(columnIdx_profitMinor);
                            long col_physicalCashImpactMinor = statement.getLong(columnIdx_physicalCashImpactMinor);
                            long col_providerBalanceImpactMinor = statement.getLong(columnIdx_providerBalanceImpactMinor);
                            String col_providerAccountCode = statement.getText(columnIdx_providerAccountCode);
                            String col_phoneNumber = statement.getText(columnIdx_phoneNumber);
                            String col_reference = statement.getText(columnIdx_reference);
                            String col_source = statement.getText(columnIdx_source);
                            String col_note = statement.getText(columnIdx_note);
                            String col_verificationNote = statement.getText(columnIdx_verificationNote);
                            String col_status = statement.getText(columnIdx_status);
                            long col_statusUpdatedAt = statement.getLong(columnIdx_statusUpdatedAt);
                            String col_syncId = statement.getText(columnIdx_syncId);
                            String col_businessId = statement.getText(columnIdx_businessId);
                            String col_branchId = statement.getText(columnIdx_branchId);
                            String col_deviceId = statement.getText(columnIdx_deviceId);
                            String col_actorId = statement.getText(columnIdx_actorId);
                            // Read as a long and narrowed to int, keeping only its low 32 bits.
                            int col_subscriptionId = (int) statement.getLong(columnIdx_subscriptionId);

                            // Constructor arguments follow the column order resolved above;
                            // reordering them would silently swap same-typed fields such as the
                            // minor-unit amounts.
                            result.add(new TransactionEntity(col_id, col_timestamp, col_completedAt, col_type, col_subtype, col_provider, col_amountMinor, col_profitMinor, col_physicalCashImpactMinor, col_providerBalanceImpactMinor, col_providerAccountCode, col_phoneNumber, col_reference, col_source, col_note, col_verificationNote, col_status, col_statusUpdatedAt, col_syncId, col_businessId, col_branchId, col_deviceId, col_actorId, col_subscriptionId));
                        }

                        // Empty when no transaction falls in the window.
                        return result;
                    } finally {
                        // Runs on both normal return and exceptions, so the statement is released
                        // in every path.
                        statement.close();
                    }
                }
            }
        } catch (Throwable error) {
            // Rethrows the original Throwable unwrapped, whether it came from the cast, prepare,
            // binding or stepping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred so no throws clause is needed at the call site, and the cast is unchecked,
        // so the same object is thrown again.
        throw (T) thrown;
    }
}
