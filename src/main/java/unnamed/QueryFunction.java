/*
 * Runs one of several SQLite reads on the connection passed to invoke, limited to the businessId
 * and branchId fixed at construction. Kind 0 counts check_snapshots rows and kind 6 counts
 * debtors, and both return an Integer. Kinds 5 and 7 run the same debtor balance query and return
 * a DebtorBalance list. Every other kind, 1 to 4 included, returns recent transactions as a
 * TransactionEntity list. Each branch prepares a statement, binds business and then branch as
 * parameters 1 and 2, and closes the statement in a finally block whether reading succeeds or
 * throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind selects one of several fixed actions on the argument. Kinds 0 and 6 return an Integer
 * count, 1 to 4 write text and return Unit.INSTANCE, 5 and 7 return LedgerRow lists, and any
 * other kind returns a TransactionEntity list.
 */
// Kinds 1 to 4 (the OutputWriter text writers) are parked in QueryFunction.2.java: OutputTarget and
// OutputWriter exist nowhere in the tree or the libraries and nothing constructs those kinds. The
// LedgerRow rows of kinds 5 and 7 are DebtorBalance rows (same 10 fields).
public final class QueryFunction implements Function1 {
    /**
     * Bound as the first parameter of every query, so a query only sees rows of this business.
     */
    public final String businessId;
    /**
     * Bound as the second parameter of every query, next to businessId.
     */
    public final String branchId;
    /**
     * Chooses the switch branch; the constructor accepts any int, and values without their own
     * case run the transactions query.
     */
    public final int kind;

    /**
     * Arguments arrive as kind, businessId, branchId, which is not the order of the fields.
     */
    public QueryFunction(int kind, String businessId, String branchId) {
        this.kind = kind;
        this.businessId = businessId;
        this.branchId = branchId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            // Holds the count for kinds 0 and 6 and stays 0 if step finds no row, although
            // COUNT(*) without GROUP BY always yields one row.
            int i = 0;
            String branch = this.branchId;
            String business = this.businessId;
            switch (kind) {
                case 0:
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    SQLiteStatement prepare = sqlDatabase.prepare("\n        SELECT COUNT(*) FROM check_snapshots\n        WHERE businessId = ? AND branchId = ?\n        ");
                    try {
                        // The real SQLiteStatement.bindText takes the 1-based index first, like bindLong.
                        prepare.bindText(1, business);
                        prepare.bindText(2, branch);
                        // step returns true only when a row is available, and that row holds the
                        // single count column at index 0.
                        if (prepare.step()) {
                            // The count is read as a long and narrowed with a cast, so only its
                            // low 32 bits are kept.
                            i = (int) prepare.getLong(0);
                        }
                        // break leaves the switch after the finally block has closed the
                        // statement, and control reaches the Integer return at the end.
                        break;
                    } finally {
                        prepare.close();
                    }
                case 5:
                    SQLiteConnection supportSqlDatabase = (SQLiteConnection) obj;
                    // The balance sums impactMinor over every joined movement, and COALESCE turns
                    // a debtor with no movements into 0. hasSettlement is 1 when a movement
                    // settles this account type and was made after the latest LEDGER_REOPENED
                    // movement that has not been reversed (0 when there is none), and no other
                    // movement's reversesMovementId points at it. A settling movement is either a
                    // LEDGER_SETTLEMENT whose sign fits the type (positive for PAYABLE, negative
                    // for RECEIVABLE) or the type mapped by the CASE, for example REPAYMENT for
                    // RECEIVABLE. Active debtors come first, then names in case-insensitive order.
                    SQLiteStatement statement = supportSqlDatabase.prepare("\n        SELECT\n            d.id AS id,\n            d.name AS name,\n            d.note AS note,\n            d.isActive AS isActive,\n            d.createdAt AS createdAt,\n            d.updatedAt AS updatedAt,\n            COALESCE(SUM(m.impactMinor), 0) AS balanceMinor,\n            d.accountType AS accountType,\n            d.category AS category,\n            EXISTS(SELECT 1 FROM debt_movements paid\n              WHERE paid.debtorId=d.id AND ((paid.type='LEDGER_SETTLEMENT' AND ((d.accountType='PAYABLE' AND paid.impactMinor>0) OR (d.accountType='RECEIVABLE' AND paid.impactMinor<0))) OR paid.type=CASE d.accountType WHEN 'RECEIVABLE' THEN 'REPAYMENT' WHEN 'PAYABLE' THEN 'PAYABLE_SETTLED' WHEN 'ADVANCE' THEN 'ADVANCE_SETTLED' ELSE '' END)\n              AND paid.id>COALESCE((SELECT MAX(restart.id) FROM debt_movements restart WHERE restart.debtorId=d.id AND restart.type='LEDGER_REOPENED' AND NOT EXISTS(SELECT 1 FROM debt_movements undo_restart WHERE undo_restart.reversesMovementId=restart.id)),0)\n              AND NOT EXISTS(SELECT 1 FROM debt_movements undo WHERE undo.reversesMovementId=paid.id)) AS hasSettlement\n        FROM debtors d\n        LEFT JOIN debt_movements m ON m.debtorId = d.id\n        WHERE d.businessId = ? AND d.branchId = ?\n        GROUP BY d.id\n        ORDER BY d.isActive DESC, d.name COLLATE NOCASE ASC\n        ");
                    try {
                        // For example, a RECEIVABLE debtor with movements +500 and a -200
                        // LEDGER_SETTLEMENT with id 7 gets balanceMinor 300. If an unreversed
                        // LEDGER_REOPENED with id 9 follows, 7 is not greater than 9 and
                        // hasSettlement is 0.
                        statement.bindText(1, business);
                        statement.bindText(2, branch);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(0);
                            // Columns are read by position 0 to 9 in SELECT order, so reordering
                            // the SELECT list means changing these indexes. isActive and
                            // hasSettlement become booleans through a nonzero test on their
                            // integer value.
                            arrayList.add(new DebtorBalance(id, statement.getText(1), statement.getText(2), ((int) statement.getLong(3)) != 0, statement.getLong(4), statement.getLong(5), statement.getLong(6), statement.getText(7), statement.getText(8), ((int) statement.getLong(9)) != 0));
                        }
                        // Returning inside try still runs the finally block, so the statement is
                        // closed before the list reaches the caller.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 6:
                    SQLiteConnection supportSqlDatabase2 = (SQLiteConnection) obj;
                    // Same shape as kind 0, but it counts debtors for the same business and
                    // branch.
                    SQLiteStatement statement2 = supportSqlDatabase2.prepare("\n        SELECT COUNT(*) FROM debtors\n        WHERE businessId = ? AND branchId = ?\n        ");
                    try {
                        statement2.bindText(1, business);
                        statement2.bindText(2, branch);
                        // As in kind 0, a missing row would leave i at 0.
                        if (statement2.step()) {
                            i = (int) statement2.getLong(0);
                        }
                        break;
                    } finally {
                        statement2.close();
                    }
                case 7:
                    SQLiteConnection debtorDatabase = (SQLiteConnection) obj;
                    // Identical SQL and row mapping to kind 5, so kinds 5 and 7 give equal lists
                    // for equal data, and a change to one has to be copied to the other to keep
                    // that true.
                    SQLiteStatement debtorStatement = debtorDatabase.prepare("\n        SELECT\n            d.id AS id,\n            d.name AS name,\n            d.note AS note,\n            d.isActive AS isActive,\n            d.createdAt AS createdAt,\n            d.updatedAt AS updatedAt,\n            COALESCE(SUM(m.impactMinor), 0) AS balanceMinor,\n            d.accountType AS accountType,\n            d.category AS category,\n            EXISTS(SELECT 1 FROM debt_movements paid\n              WHERE paid.debtorId=d.id AND ((paid.type='LEDGER_SETTLEMENT' AND ((d.accountType='PAYABLE' AND paid.impactMinor>0) OR (d.accountType='RECEIVABLE' AND paid.impactMinor<0))) OR paid.type=CASE d.accountType WHEN 'RECEIVABLE' THEN 'REPAYMENT' WHEN 'PAYABLE' THEN 'PAYABLE_SETTLED' WHEN 'ADVANCE' THEN 'ADVANCE_SETTLED' ELSE '' END)\n              AND paid.id>COALESCE((SELECT MAX(restart.id) FROM debt_movements restart WHERE restart.debtorId=d.id AND restart.type='LEDGER_REOPENED' AND NOT EXISTS(SELECT 1 FROM debt_movements undo_restart WHERE undo_restart.reversesMovementId=restart.id)),0)\n              AND NOT EXISTS(SELECT 1 FROM debt_movements undo WHERE undo.reversesMovementId=paid.id)) AS hasSettlement\n        FROM debtors d\n        LEFT JOIN debt_movements m ON m.debtorId = d.id\n        WHERE d.businessId = ? AND d.branchId = ?\n        GROUP BY d.id\n        ORDER BY d.isActive DESC, d.name COLLATE NOCASE ASC\n        ");
                    try {
                        debtorStatement.bindText(1, business);
                        debtorStatement.bindText(2, branch);
                        ArrayList arrayList = new ArrayList();
                        while (debtorStatement.step()) {
                            long id = debtorStatement.getLong(0);
                            arrayList.add(new DebtorBalance(id, debtorStatement.getText(1), debtorStatement.getText(2), ((int) debtorStatement.getLong(3)) != 0, debtorStatement.getLong(4), debtorStatement.getLong(5), debtorStatement.getLong(6), debtorStatement.getText(7), debtorStatement.getText(8), ((int) debtorStatement.getLong(9)) != 0));
                        }
                        return arrayList;
                    } finally {
                        debtorStatement.close();
                    }
                default:
                    SQLiteConnection supportSqlDatabase3 = (SQLiteConnection) obj;
                    // SELECT * leaves the column order to the table, which is why each index below
                    // is looked up by name rather than assumed.
                    SQLiteStatement _statement = supportSqlDatabase3.prepare("\n        SELECT * FROM transactions\n        WHERE businessId = ? AND branchId = ?\n        ORDER BY timestamp DESC, id DESC\n        LIMIT ?\n        ");
                    try {
                        // The LIMIT is bound as the third parameter, after business and branch.
                        _statement.bindText(1, business);
                        _statement.bindText(2, branch);
                        // Only the newest 120 transactions are loaded.
                        _statement.bindLong(3, 120L);
                        // Each index is resolved once through CommonUtils.getColumnIndexOrThrow
                        // before stepping and reused for every row.
                        int idColumn = CommonUtils.getColumnIndexOrThrow(_statement, "id");
                        int timestampColumn = CommonUtils.getColumnIndexOrThrow(_statement, "timestamp");
                        int completedAtColumn = CommonUtils.getColumnIndexOrThrow(_statement, "completedAt");
                        int typeColumn = CommonUtils.getColumnIndexOrThrow(_statement, "type");
                        int subtypeColumn = CommonUtils.getColumnIndexOrThrow(_statement, "subtype");
                        int providerColumn = CommonUtils.getColumnIndexOrThrow(_statement, "provider");
                        int amountMinorColumn = CommonUtils.getColumnIndexOrThrow(_statement, "amountMinor");
                        int profitMinorColumn = CommonUtils.getColumnIndexOrThrow(_statement, "profitMinor");
                        int physicalCashImpactColumn = CommonUtils.getColumnIndexOrThrow(_statement, "physicalCashImpactMinor");
                        int providerBalanceImpactColumn = CommonUtils.getColumnIndexOrThrow(_statement, "providerBalanceImpactMinor");
                        int providerAccountCodeColumn = CommonUtils.getColumnIndexOrThrow(_statement, "providerAccountCode");
                        int phoneNumberColumn = CommonUtils.getColumnIndexOrThrow(_statement, "phoneNumber");
                        int referenceColumn = CommonUtils.getColumnIndexOrThrow(_statement, "reference");
                        int sourceColumn = CommonUtils.getColumnIndexOrThrow(_statement, "source");
                        int noteColumn = CommonUtils.getColumnIndexOrThrow(_statement, "note");
                        int verificationNoteColumn = CommonUtils.getColumnIndexOrThrow(_statement, "verificationNote");
                        int statusColumn = CommonUtils.getColumnIndexOrThrow(_statement, "status");
                        int statusUpdatedAtColumn = CommonUtils.getColumnIndexOrThrow(_statement, "statusUpdatedAt");
                        int syncIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "syncId");
                        int businessIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "businessId");
                        int branchIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "branchId");
                        int deviceIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "deviceId");
                        int actorIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "actorId");
                        int subscriptionIdColumn = CommonUtils.getColumnIndexOrThrow(_statement, "subscriptionId");
                        ArrayList arrayList = new ArrayList();
                        // Rows arrive newest first by timestamp, and id breaks ties between rows
                        // that share a timestamp.
                        while (_statement.step()) {
                            long id = _statement.getLong(idColumn);
                            long timestamp = _statement.getLong(timestampColumn);
                            // completedAt is the only column checked for NULL; it becomes a null
                            // Long, and every other column is read directly.
                            Long completedAt = _statement.isNull(completedAtColumn) ? null : Long.valueOf(_statement.getLong(completedAtColumn));
                            String type = _statement.getText(typeColumn);
                            String subtype = _statement.getText(subtypeColumn);
                            String provider = _statement.getText(providerColumn);
                            long amountMinor = _statement.getLong(amountMinorColumn);
                            long profitMinor = _statement.getLong(profitMinorColumn);
                            long physicalCashImpactMinor = _statement.getLong(physicalCashImpactColumn);
                            long providerBalanceImpactMinor = _statement.getLong(providerBalanceImpactColumn);
                            String providerAccountCode = _statement.getText(providerAccountCodeColumn);
                            String phoneNumber = _statement.getText(phoneNumberColumn);
                            String reference = _statement.getText(referenceColumn);
                            String source = _statement.getText(sourceColumn);
                            String note = _statement.getText(noteColumn);
                            String verificationNote = _statement.getText(verificationNoteColumn);
                            String status = _statement.getText(statusColumn);
                            long statusUpdatedAt = _statement.getLong(statusUpdatedAtColumn);
                            String syncId = _statement.getText(syncIdColumn);
                            String rowBusinessId = _statement.getText(businessIdColumn);
                            String rowBranchId = _statement.getText(branchIdColumn);
                            String deviceId = _statement.getText(deviceIdColumn);
                            String actorId = _statement.getText(actorIdColumn);
                            // subscriptionId is stored as a long in the row and narrowed to int
                            // with a cast.
                            int subscriptionId = (int) _statement.getLong(subscriptionIdColumn);
                            arrayList.add(new TransactionEntity(id, timestamp, completedAt, type, subtype, provider, amountMinor, profitMinor, physicalCashImpactMinor, providerBalanceImpactMinor, providerAccountCode, phoneNumber, reference, source, note, verificationNote, status, statusUpdatedAt, syncId, rowBusinessId, rowBranchId, deviceId, actorId, subscriptionId));
                        }
                        return arrayList;
                    } finally {
                        _statement.close();
                    }
            }
            // Only kinds 0 and 6 get here, through break; every other branch returns from inside
            // its own try.
            return Integer.valueOf(i);
        } catch (Throwable thrown) {
            // Anything thrown by prepare, binding, stepping or close reaches here, and rethrow
            // throws that same object again, so callers see the original exception and not a
            // wrapper. The throw keyword only satisfies the compiler, because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // no check takes place and a checked exception passes through as it is.
        throw (T) thrown;
    }
}
