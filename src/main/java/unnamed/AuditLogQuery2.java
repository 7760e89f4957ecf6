/*
 * Runs one filtered, paged read of the audit_logs table on a given SQLite connection and maps each
 * row to a LedgerEvent. The constructor fixes every filter. invoke binds them to 18 placeholders,
 * resolves column indices by name once, then steps through the rows into a list. The statement is
 * closed in all paths, and any failure is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class AuditLogQuery2 implements Function1 {

    public final String businessId;
    public final String branchId;
    /**
     * The window is half-open: rows with timestamp equal to fromTime match, rows equal to toTime
     * do not.
     */
    public final long fromTime;
    public final long toTime;
    /**
     * Passing 'ALL' here or in action disables that filter, since each value is bound twice: once
     * to test for 'ALL' and once to match the column.
     */
    public final String entityType;
    public final String action;
    /**
     * Used verbatim as a LIKE pattern against seven lowercased columns; the exact value '%%' makes
     * the whole text filter true.
     */
    public final String searchText;
    public final int limit;
    /**
     * Bound as longs for LIMIT and OFFSET; paging keeps a fixed order because the query sorts by
     * timestamp and then id, both descending.
     */
    public final int offset;

    public AuditLogQuery2(String businessId, String branchId, long fromTime, long toTime, String entityType, String action, String searchText, int limit, int offset) {
        this.businessId = businessId;
        this.branchId = branchId;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.entityType = entityType;
        this.action = action;
        this.searchText = searchText;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object database) {
        try {
            SQLiteConnection connection = (SQLiteConnection) database;
            // getClass makes a null connection fail here with NullPointerException.
            connection.getClass();

            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM audit_logs\n        WHERE businessId = ? AND branchId = ?\n          AND timestamp >= ? AND timestamp < ?\n          AND (? = 'ALL' OR entityType = ?)\n          AND (? = 'ALL' OR action = ?)\n          AND (\n              ? = '%%' OR\n              LOWER(action) LIKE ? OR\n              LOWER(entityType) LIKE ? OR\n              LOWER(details) LIKE ? OR\n              LOWER(reason) LIKE ? OR\n              LOWER(actorId) LIKE ? OR\n              LOWER(deviceId) LIKE ? OR\n              LOWER(eventId) LIKE ?\n          )\n        ORDER BY timestamp DESC, id DESC\n        LIMIT ? OFFSET ?\n        ");

            try {
                // Placeholders are 1-based and follow the SQL order; 9 through 16 all take
                // searchText.
                statement.bindText(1, businessId);
                statement.bindText(2, branchId);
                statement.bindLong(3, fromTime);
                statement.bindLong(4, toTime);
                statement.bindText(5, entityType);
                statement.bindText(6, entityType);
                statement.bindText(7, action);
                statement.bindText(8, action);
                statement.bindText(9, searchText);
                statement.bindText(10, searchText);
                statement.bindText(11, searchText);
                statement.bindText(12, searchText);
                statement.bindText(13, searchText);
                statement.bindText(14, searchText);
                statement.bindText(15, searchText);
                statement.bindText(16, searchText);
                statement.bindLong(17, limit);
                statement.bindLong(18, offset);
                // Indices are looked up once per call; getColumnIndexOrThrow fails if the result
                // lacks a named column.
                int idx_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int idx_timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int idx_action = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action");
                int idx_entityType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entityType");
                int idx_entityId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entityId");
                int idx_details = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "details");
                int idx_eventId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                int idx_businessId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
                int idx_branchId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
                int idx_deviceId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                int idx_actorId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
                int idx_reason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");

                // Stays empty when no row matches.
                ArrayList result = new ArrayList<>();
                while (statement.step()) {
                    long col_id = statement.getLong(idx_id);
                    long col_timestamp = statement.getLong(idx_timestamp);
                    String col_action = statement.getText(idx_action);
                    String col_entityType = statement.getText(idx_entityType);
                    // entityId is the only column read with a null check; a SQL NULL becomes a
                    // null Long.
                    Long col_entityId = statement.isNull(idx_entityId) ? null : Long.valueOf(statement.getLong(idx_entityId));
                    String col_details = statement.getText(idx_details);
                    String col_eventId = statement.getText(idx_eventId);
                    String col_businessId = statement.getText(idx_businessId);
                    String col_branchId = statement.getText(idx_branchId);
                    String col_deviceId = statement.getText(idx_deviceId);
                    String col_actorId = statement.getText(idx_actorId);
                    String col_reason = statement.getText(idx_reason);
                    result.add(new LedgerEvent(col_id, col_timestamp, col_action, col_entityType, col_entityId, col_details, col_eventId, col_businessId, col_branchId, col_deviceId, col_actorId, col_reason));
                }
                return result;
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
        } catch (Throwable error) {
            // The caught Throwable leaves unwrapped, so callers see the original exception type.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return value is never produced; it only lets callers write throw
        // sneakyThrow(error) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
