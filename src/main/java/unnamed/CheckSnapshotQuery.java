/*
 * Reads check snapshot rows for one business and branch from a SQLite connection and pairs each
 * row with two lists of related records. The kind field picks the query: 0 returns every matching
 * row, oldest first by timestamp and then id, and any other value returns only the newest row or
 * null. Both branches step the result twice. The first pass seeds one list per row id in two
 * LongListMaps, relationLoader fills those maps from the same connection, and the second pass
 * builds the entities and attaches the lists. The statement is always closed, and failures are
 * rethrown unchanged.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A function object whose query is fixed at construction; invoke expects a SqliteConnection as its
 * argument.
 */
public final class CheckSnapshotQuery implements Function1 {
    /**
     * 0 selects the full ascending list; every other value selects the single newest row.
     */
    public final int kind;
    public final String businessId;
    public final String branchId;
    public final CheckDao relationLoader;

    /**
     * The parameter order differs from the field order: kind is passed last.
     */
    public CheckSnapshotQuery(String businessId, String branchId, CheckDao relationLoader, int kind) {
        this.kind = kind;
        this.businessId = businessId;
        this.branchId = branchId;
        this.relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Throws NullPointerException when no connection is passed, before any
                    // statement is prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM check_snapshots\n        WHERE businessId = ? AND branchId = ?\n        ORDER BY timestamp ASC, id ASC\n        ");
                    try {
                        // bindText takes the 1-based placeholder index first and the value second,
                        // so businessId fills the first ? and branchId the second.
                        statement.bindText(1, this.businessId);
                        statement.bindText(2, this.branchId);
                        // Column indexes are looked up by name once, so SELECT * may return the
                        // columns in any order; a missing column throws before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int businessDayIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessDayId");
                        int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int balanceSubtotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "balanceSubtotalMinor");
                        int debtAdjustmentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "debtAdjustmentMinor");
                        int accountPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountPositionMinor");
                        int syncIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
                        int businessIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
                        int branchIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
                        int deviceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                        int actorIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
                        int commissionColumn = SQLiteStatementUtil.getColumnIndex(statement, "cashOutCommissionMinor");
                        // Both maps are keyed by snapshot id. An id present with an empty list
                        // tells the loader which ids it must fetch related rows for.
                        LongSparseArray firstRelationMap = new LongSparseArray();
                        LongSparseArray secondRelationMap = new LongSparseArray();
                        // First pass collects the keys of the related rows, second pass builds the results.
                        while (statement.step()) {
                            // A repeated id adds no second list, so each id maps to exactly one
                            // list in each map.
                            long firstKey = statement.getLong(idColumn);
                            if (!firstRelationMap.containsKey(firstKey)) {
                                firstRelationMap.put(firstKey, new ArrayList());
                            }
                            long secondKey = statement.getLong(idColumn);
                            if (!secondRelationMap.containsKey(secondKey)) {
                                secondRelationMap.put(secondKey, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second pass sees the same rows again. The
                        // relations are loaded between the passes so the lists are filled before
                        // any entity is built.
                        statement.reset();
                        // Both loaders run on the same connection while this statement is still
                        // open.
                        this.relationLoader.loadFirstRelation(connection, firstRelationMap);
                        this.relationLoader.loadSecondRelation(connection, secondRelationMap);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // The commission column may be NULL and is then read as a null Long
                            // rather than 0; every other numeric column is read as a plain long.
                            CheckSnapshotEntity entity = new CheckSnapshotEntity(statement.getLong(idColumn), statement.getLong(businessDayIdColumn), statement.getLong(timestampColumn), statement.getText(typeColumn), statement.getLong(balanceSubtotalColumn), statement.getLong(debtAdjustmentColumn), statement.getLong(accountPositionColumn), statement.getText(syncIdColumn), statement.getText(businessIdColumn), statement.getText(branchIdColumn), statement.getText(deviceIdColumn), statement.getText(actorIdColumn), commissionColumn == -1 || statement.isNull(commissionColumn) ? null : Long.valueOf(statement.getLong(commissionColumn)));
                            // The list for this id was seeded in the first pass. If either map has
                            // no entry for the id, the query throws IllegalStateException instead
                            // of returning a partial result.
                            Object first = firstRelationMap.get(statement.getLong(idColumn));
                            if (first != null) {
                                Object second = secondRelationMap.get(statement.getLong(idColumn));
                                if (second != null) {
                                    arrayList.add(new CheckSnapshotWithRelations(entity, (List) first, (List) second));
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        // When no rows match this business and branch, the result is an empty
                        // list, not null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Descending order with LIMIT 1 keeps only the latest snapshot; when
                    // timestamps tie, the higher id wins.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM check_snapshots WHERE businessId = ? AND branchId = ? ORDER BY timestamp DESC, id DESC LIMIT 1");
                    try {
                        statement.bindText(1, this.businessId);
                        statement.bindText(2, this.branchId);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int businessDayIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessDayId");
                        int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int balanceSubtotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "balanceSubtotalMinor");
                        int debtAdjustmentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "debtAdjustmentMinor");
                        int accountPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountPositionMinor");
                        int syncIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
                        int businessIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
                        int branchIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
                        int deviceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                        int actorIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
                        int commissionColumn = SQLiteStatementUtil.getColumnIndex(statement, "cashOutCommissionMinor");
                        LongSparseArray firstRelationMap = new LongSparseArray();
                        LongSparseArray secondRelationMap = new LongSparseArray();
                        // Uses the same two-pass pattern as kind 0, although at most one row comes
                        // back here.
                        while (statement.step()) {
                            long firstKey = statement.getLong(idColumn);
                            if (!firstRelationMap.containsKey(firstKey)) {
                                firstRelationMap.put(firstKey, new ArrayList());
                            }
                            long secondKey = statement.getLong(idColumn);
                            if (!secondRelationMap.containsKey(secondKey)) {
                                secondRelationMap.put(secondKey, new ArrayList());
                            }
                        }
                        statement.reset();
                        this.relationLoader.loadFirstRelation(connection, firstRelationMap);
                        this.relationLoader.loadSecondRelation(connection, secondRelationMap);
                        // Stays null when no row matches, so callers get null rather than an
                        // exception.
                        CheckSnapshotWithRelations checkSnapshotWithRelations = null;
                        if (statement.step()) {
                            CheckSnapshotEntity entity = new CheckSnapshotEntity(statement.getLong(idColumn), statement.getLong(businessDayIdColumn), statement.getLong(timestampColumn), statement.getText(typeColumn), statement.getLong(balanceSubtotalColumn), statement.getLong(debtAdjustmentColumn), statement.getLong(accountPositionColumn), statement.getText(syncIdColumn), statement.getText(businessIdColumn), statement.getText(branchIdColumn), statement.getText(deviceIdColumn), statement.getText(actorIdColumn), commissionColumn == -1 || statement.isNull(commissionColumn) ? null : Long.valueOf(statement.getLong(commissionColumn)));
                            Object first = firstRelationMap.get(statement.getLong(idColumn));
                            if (first != null) {
                                Object second = secondRelationMap.get(statement.getLong(idColumn));
                                if (second != null) {
                                    checkSnapshotWithRelations = new CheckSnapshotWithRelations(entity, (List) first, (List) second);
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        return checkSnapshotWithRelations;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure from preparing, reading or either loader reaches the caller unwrapped,
            // after the finally block has closed the statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
