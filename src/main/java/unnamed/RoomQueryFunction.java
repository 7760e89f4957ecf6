/*
 * Runs one parameterised SQLite statement on the Room SQLiteConnection passed as the receiver,
 * picking the SQL by caseId and binding argument as its only parameter. The single-row reads map
 * the first matching row into a MovementRecord, LedgerAccount or TransactionEntity and return null
 * when none matches; the list read maps every row; the count and the update return an Integer.
 * Each branch prepares its own statement and closes it in a finally block, and any throwable is
 * rethrown unchanged. In this switch, every caseId other than 4, 5, 6, 7 and 9 falls to the
 * default UPDATE.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of eleven operations on the receiver, chosen by caseId; argument is that operation's
 * single input (a color, a row id, a timestamp or a value passed to a block). Any caseId outside
 * 0..9 runs the default branch.
 */
// Kinds 0 to 3 and 8 (drawing, a continuation resume, a semantics value) are parked in
// RoomQueryFunction.2.java: their types exist nowhere in the tree in these forms and nothing constructs
// those kinds. The query kinds run on Room's SQLiteConnection/SQLiteStatement: 4 DebtDao.getMovement,
// 5 DebtDao.countReversals, 6 DebtDao.getMovements, 7 DebtDao.getByIdOnceOrNull, 9
// TransactionDao.findById, default (10) UserAccountDao.retireAdministrators.
public final class RoomQueryFunction implements Function1 {
    /**
     * Selects the branch of invoke's switch; fixed at construction, so one instance always runs
     * the same statement.
     */
    public final int caseId;
    /**
     * Bound as the statement's single ? parameter: a movement, debtor or transaction id, the id
     * matched against reversesMovementId, or the updatedAt value in the default branch.
     */
    public final long argument;

    public RoomQueryFunction(int caseId, long argument) {
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Catching Throwable around the whole switch covers the receiver casts, prepare, stepping
        // and closing; rethrow passes the same object on without wrapping.
        try {
            Unit unit = Unit.INSTANCE;
            // nullableColumn is shared by cases 4 and 9 as the holder for a nullable Long column;
            // nullableResult starts null so case 4 returns null when no row matches.
            Object nullableColumn = null;
            MovementRecord nullableResult = null;
            switch (caseId) {
            case 4:
                // The receiver must be a SQLiteConnection; anything else throws ClassCastException
                // here, which the outer catch rethrows.
                SQLiteConnection transactor = (SQLiteConnection) receiver;
                String internalKey = "SELECT * FROM debt_movements WHERE id = ? LIMIT 1";
                // The prepared statement belongs to this branch alone and is closed in the finally
                // below.
                SQLiteStatement statement = transactor.prepare(internalKey);

                try {
                    // SQLite parameter indexes start at 1.
                    statement.bindLong(1, argument);
                    // Column positions are looked up by name once per statement;
                    // getColumnIndexOrThrow throws if a named column is absent, so a result
                    // lacking any of these fourteen columns fails before any row is read.
                    int idx = ResultKt.columnIndex(statement, "id");
                    int idx2 = ResultKt.columnIndex(statement, "debtorId");
                    int idx3 = ResultKt.columnIndex(statement, "timestamp");
                    int idx4 = ResultKt.columnIndex(statement, "impactMinor");
                    int idx5 = ResultKt.columnIndex(statement, "type");
                    int idx6 = ResultKt.columnIndex(statement, "note");
                    int idx7 = ResultKt.columnIndex(statement, "syncId");
                    int idx8 = ResultKt.columnIndex(statement, "businessId");
                    int idx9 = ResultKt.columnIndex(statement, "branchId");
                    int idx10 = ResultKt.columnIndex(statement, "deviceId");
                    int idx11 = ResultKt.columnIndex(statement, "actorId");
                    int idx12 = ResultKt.columnIndex(statement, "accountCode");
                    int idx13 = ResultKt.columnIndex(statement, "accountImpactMinor");
                    int idx14 = ResultKt.columnIndex(statement, "reversesMovementId");

                    // Only the first row is read; LIMIT 1 already caps the result at one.
                    if (statement.step()) {
                        long id = statement.getLong(idx);
                        long debtorId = statement.getLong(idx2);
                        long timestamp = statement.getLong(idx3);
                        long impactMinor = statement.getLong(idx4);
                        String type = statement.getText(idx5);
                        String note = statement.getText(idx6);
                        String syncId = statement.getText(idx7);
                        String businessId = statement.getText(idx8);
                        String branchId = statement.getText(idx9);
                        String deviceId = statement.getText(idx10);
                        String actorId = statement.getText(idx11);
                        String accountCode = statement.getText(idx12);
                        long accountImpactMinor = statement.getLong(idx13);

                        Long reversesMovementId;
                        // reversesMovementId is the only column checked for NULL here; a NULL
                        // becomes null rather than 0 in the record.
                        if (statement.isNull(idx14)) {
                            reversesMovementId = null;
                            nullableColumn = reversesMovementId;
                        } else {
                            nullableColumn = statement.getLong(idx14);
                        }

                        MovementRecord movementRecord = new MovementRecord(id, debtorId,
                                timestamp, impactMinor, type, note, syncId, businessId, branchId,
                                deviceId, actorId, accountCode, accountImpactMinor,
                                (Long) nullableColumn);

                        nullableResult = movementRecord;
                    }
                } finally {
                    // Closing in finally releases the statement on both success and failure; the
                    // connection itself is not closed here.
                    statement.close();
                }

                return nullableResult;
            case 5:
                SQLiteConnection transactor2 = (SQLiteConnection) receiver;
                // Counts the movements whose reversesMovementId equals argument.
                String internalKey2 = "SELECT COUNT(*) FROM debt_movements WHERE reversesMovementId = ?";
                SQLiteStatement statement2 = transactor2.prepare(internalKey2);

                int result;
                try {
                    statement2.bindLong(1, argument);
                    // COUNT(*) yields a row, but if step returns false the count is taken as 0.
                    if (statement2.step()) {
                        // Result columns are 0-based, unlike the 1-based bind index.
                        long countValue = statement2.getLong(0);
                        // The long count is narrowed to int; for counts within int range this is
                        // exact, e.g. 3L becomes 3.
                        result = (int) countValue;

                    } else {
                        result = 0;
                    }

                } finally {
                    statement2.close();
                }

                // Autoboxed to Integer as invoke's Object result.
                return result;
            case 6:
                SQLiteConnection transactor3 = (SQLiteConnection) receiver;
                // Newest first: rows sort by timestamp descending and equal timestamps by id
                // descending, so (timestamp 5, id 2) comes before (5, 1) and both before (4, 9).
                String internalKey3 = "SELECT * FROM debt_movements WHERE debtorId = ? ORDER BY timestamp DESC, id DESC";
                SQLiteStatement statement3 = transactor3.prepare(internalKey3);

                List movements;
                try {
                    statement3.bindLong(1, argument);
                    int idx = ResultKt.columnIndex(statement3, "id");
                    int idx2 = ResultKt.columnIndex(statement3, "debtorId");
                    int idx3 = ResultKt.columnIndex(statement3, "timestamp");
                    int idx4 = ResultKt.columnIndex(statement3, "impactMinor");
                    int idx5 = ResultKt.columnIndex(statement3, "type");
                    int idx6 = ResultKt.columnIndex(statement3, "note");
                    int idx7 = ResultKt.columnIndex(statement3, "syncId");
                    int idx8 = ResultKt.columnIndex(statement3, "businessId");
                    int idx9 = ResultKt.columnIndex(statement3, "branchId");
                    int idx10 = ResultKt.columnIndex(statement3, "deviceId");
                    int idx11 = ResultKt.columnIndex(statement3, "actorId");
                    int idx12 = ResultKt.columnIndex(statement3, "accountCode");
                    int idx13 = ResultKt.columnIndex(statement3, "accountImpactMinor");
                    int idx14 = ResultKt.columnIndex(statement3, "reversesMovementId");
                    // Stays empty when the debtor has no rows, so the caller gets an empty list
                    // rather than null.
                    List collection = new ArrayList();

                    // Each step advances to the next row; the column indexes found above are
                    // reused for every row.
                    while (statement3.step()) {
                        long id = statement3.getLong(idx);
                        long debtorId = statement3.getLong(idx2);
                        long timestamp = statement3.getLong(idx3);
                        long impactMinor = statement3.getLong(idx4);
                        String type = statement3.getText(idx5);
                        String note = statement3.getText(idx6);
                        String syncId = statement3.getText(idx7);
                        String businessId = statement3.getText(idx8);
                        String branchId = statement3.getText(idx9);
                        String deviceId = statement3.getText(idx10);
                        String actorId = statement3.getText(idx11);
                        String accountCode = statement3.getText(idx12);
                        long accountImpactMinor = statement3.getLong(idx13);

                        Long reversesMovementId;
                        if (statement3.isNull(idx14)) {
                            reversesMovementId = null;
                        } else {
                            reversesMovementId = statement3.getLong(idx14);
                        }

                        MovementRecord item = new MovementRecord(id, debtorId, timestamp,
                                impactMinor, type, note, syncId, businessId, branchId, deviceId,
                                actorId, accountCode, accountImpactMinor, reversesMovementId);

                        collection.add(item);
                    }

                    movements = collection;
                } finally {
                    statement3.close();
                }

                return movements;
            case 7:
                SQLiteConnection transactor4 = (SQLiteConnection) receiver;
                // Reads at most one row of the debtors table into a LedgerAccount.
                String internalKey4 = "SELECT * FROM debtors WHERE id = ? LIMIT 1";
                SQLiteStatement statement4 = transactor4.prepare(internalKey4);

                Object debtor;
                try {
                    statement4.bindLong(1, argument);
                    int idx = ResultKt.columnIndex(statement4, "id");
                    int idx2 = ResultKt.columnIndex(statement4, "name");
                    int idx3 = ResultKt.columnIndex(statement4, "note");
                    int idx4 = ResultKt.columnIndex(statement4, "isActive");
                    int idx5 = ResultKt.columnIndex(statement4, "createdAt");
                    int idx6 = ResultKt.columnIndex(statement4, "updatedAt");
                    int idx7 = ResultKt.columnIndex(statement4, "publicId");
                    int idx8 = ResultKt.columnIndex(statement4, "businessId");
                    int idx9 = ResultKt.columnIndex(statement4, "branchId");
                    int idx10 = ResultKt.columnIndex(statement4, "accountType");
                    int idx11 = ResultKt.columnIndex(statement4, "category");

                    if (statement4.step()) {
                        long id = statement4.getLong(idx);
                        String name = statement4.getText(idx2);
                        String note = statement4.getText(idx3);
                        // isActive is stored as an integer; 1 maps to true, 0 to false, and any
                        // value non-zero after the int cast counts as true.
                        boolean isActive = (int) statement4.getLong(idx4) != 0;
                        long createdAt = statement4.getLong(idx5);
                        long updatedAt = statement4.getLong(idx6);
                        String publicId = statement4.getText(idx7);
                        String businessId = statement4.getText(idx8);
                        String branchId = statement4.getText(idx9);
                        String accountType = statement4.getText(idx10);
                        String category = statement4.getText(idx11);

                        LedgerAccount account = new LedgerAccount(id, name, note, isActive, createdAt,
                                updatedAt, publicId, businessId, branchId, accountType, category);

                        debtor = account;
                    } else {
                        debtor = null;
                    }
                } finally {
                    statement4.close();
                }

                return debtor;
            case 9:
                SQLiteConnection transactor5 = (SQLiteConnection) receiver;
                // Maps one transactions row, with twenty-four columns, into a TransactionEntity.
                String internalKey5 = "SELECT * FROM transactions WHERE id = ? LIMIT 1";
                SQLiteStatement statement5 = transactor5.prepare(internalKey5);

                Object result2;
                try {
                    statement5.bindLong(1, argument);
                    int idx = ResultKt.columnIndex(statement5, "id");
                    int idx2 = ResultKt.columnIndex(statement5, "timestamp");
                    int idx3 = ResultKt.columnIndex(statement5, "completedAt");
                    int idx4 = ResultKt.columnIndex(statement5, "type");
                    int idx5 = ResultKt.columnIndex(statement5, "subtype");
                    int idx6 = ResultKt.columnIndex(statement5, "provider");
                    int idx7 = ResultKt.columnIndex(statement5, "amountMinor");
                    int idx8 = ResultKt.columnIndex(statement5, "profitMinor");
                    int idx9 = ResultKt.columnIndex(statement5, "physicalCashImpactMinor");
                    int idx10 = ResultKt.columnIndex(statement5, "providerBalanceImpactMinor");
                    int idx11 = ResultKt.columnIndex(statement5, "providerAccountCode");
                    int idx12 = ResultKt.columnIndex(statement5, "phoneNumber");
                    int idx13 = ResultKt.columnIndex(statement5, "reference");
                    int idx14 = ResultKt.columnIndex(statement5, "source");
                    int idx15 = ResultKt.columnIndex(statement5, "note");
                    int idx16 = ResultKt.columnIndex(statement5, "verificationNote");
                    int idx17 = ResultKt.columnIndex(statement5, "status");
                    int idx18 = ResultKt.columnIndex(statement5, "statusUpdatedAt");
                    int idx19 = ResultKt.columnIndex(statement5, "syncId");
                    int idx20 = ResultKt.columnIndex(statement5, "businessId");
                    int idx21 = ResultKt.columnIndex(statement5, "branchId");
                    int idx22 = ResultKt.columnIndex(statement5, "deviceId");
                    int idx23 = ResultKt.columnIndex(statement5, "actorId");
                    int idx24 = ResultKt.columnIndex(statement5, "subscriptionId");

                    if (statement5.step()) {
                        long id = statement5.getLong(idx);
                        long timestamp = statement5.getLong(idx2);

                        Long completedAt;
                        // completedAt is the only column checked for NULL here; it reuses
                        // nullableColumn and reaches the entity as a possibly null Long.
                        if (statement5.isNull(idx3)) {
                            completedAt = null;
                            nullableColumn = completedAt;
                        } else {
                            nullableColumn = statement5.getLong(idx3);
                        }

                        String type = statement5.getText(idx4);
                        String subtype = statement5.getText(idx5);
                        String provider = statement5.getText(idx6);
                        long amountMinor = statement5.getLong(idx7);
                        long profitMinor = statement5.getLong(idx8);
                        long physicalCashImpactMinor = statement5.getLong(idx9);
                        long providerBalanceImpactMinor = statement5.getLong(idx10);
                        String providerAccountCode = statement5.getText(idx11);
                        String phoneNumber = statement5.getText(idx12);
                        String reference = statement5.getText(idx13);
                        String source = statement5.getText(idx14);
                        String note = statement5.getText(idx15);
                        String verificationNote = statement5.getText(idx16);
                        String status = statement5.getText(idx17);
                        long statusUpdatedAt = statement5.getLong(idx18);
                        String syncId = statement5.getText(idx19);
                        String businessId = statement5.getText(idx20);
                        String branchId = statement5.getText(idx21);
                        String deviceId = statement5.getText(idx22);
                        String actorId = statement5.getText(idx23);
                        // subscriptionId is read as a long and narrowed to int for the entity.
                        long subscriptionIdAsLong = statement5.getLong(idx24);
                        int subscriptionId = (int) subscriptionIdAsLong;

                        TransactionEntity transactionEntity = new TransactionEntity(id, timestamp,
                                (Long) nullableColumn, type, subtype, provider, amountMinor, profitMinor,
                                physicalCashImpactMinor, providerBalanceImpactMinor,
                                providerAccountCode, phoneNumber, reference, source, note,
                                verificationNote, status, statusUpdatedAt, syncId, businessId,
                                branchId, deviceId, actorId, subscriptionId);

                        result2 = transactionEntity;
                    } else {
                        result2 = null;
                    }

                } finally {
                    statement5.close();
                }

                return result2;
            default:
                SQLiteConnection transactor6 = (SQLiteConnection) receiver;
                // Sets every ADMIN account to STAFF and stamps updatedAt with argument.
                String internalKey6 = "UPDATE user_accounts SET role='STAFF',updatedAt=? WHERE role='ADMIN'";
                SQLiteStatement statement6 = transactor6.prepare(internalKey6);

                int changesCount;
                try {
                    statement6.bindLong(1, argument);
                    // A single step executes the UPDATE; it yields no rows, so its return value is
                    // ignored.
                    statement6.step();
                    // getChangesCount is called on the same connection right after the step and
                    // before close, and its int becomes the return value.
                    changesCount = TransactionReportKt.getChangesCount(transactor6);
                } finally {
                    statement6.close();
                }

                return changesCount;
            }
        } catch (Throwable t) {

            throw rethrow(t);
        }
    }

    /** The columnIndex the query kinds call: Room's SQLiteStatementUtil.getColumnIndexOrThrow. */
    private static final class ResultKt {
        /**
         * Throws instead of returning -1 when the name is missing, so no branch reads column -1.
         */
        static int columnIndex(SQLiteStatement statement, String name) {
            return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves invoke unchanged
     * without a throws clause; the RuntimeException return type only allows writing throw
     * rethrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
