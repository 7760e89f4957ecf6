/*
 * Runs one of two SQLite lookups for a given business and branch when called with an open
 * connection. Kind 0 reads the business_days row for a date key and builds a BusinessDay, and any
 * other kind reads the latest check_snapshots timestamp of one type. Both return null when nothing
 * matches, close their statement in finally, and rethrow any throwable as the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class BusinessDayQuery implements Function1 {
    public final int kind;
    public final String businessId;
    public final String branchId;
    public final String qualifier;

    public BusinessDayQuery(int kind, String businessId, String branchId, String qualifier) {
        this.kind = kind;
        this.businessId = businessId;
        this.branchId = branchId;
        this.qualifier = qualifier;
    }

    // Lets checked exceptions pass through a method that declares none
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the same object is thrown whether it is checked or
        // not, and the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            // Both stay null unless a row or column supplies a value, and null is what the caller
            // gets when no row matches.
            Long closedAt = null;
            Object result = null;
            String qualifier = this.qualifier;
            String branchId = this.branchId;
            String businessId = this.businessId;
            switch (kind) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) input;
                        // The three placeholders take businessId, branchId and the qualifier as
                        // the date key, and LIMIT 1 keeps at most one row.
                        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM business_days\n        WHERE businessId = ? AND branchId = ? AND dateKey = ?\n        LIMIT 1\n        ");
                        try {
                            statement.bindText(1, businessId);
                            statement.bindText(2, branchId);
                            statement.bindText(3, qualifier);
                            // Columns are found by name, so the order in which SELECT * returns
                            // them does not matter, and a missing column throws.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int dateKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateKey");
                            int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "openedAt");
                            int closedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "closedAt");
                            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                            int businessIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
                            int branchIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
                            // When no row matches, step() is false and the method returns null.
                            if (statement.step()) {
                                long id = statement.getLong(idIndex);
                                String dateKey = statement.getText(dateKeyIndex);
                                // openedAt and closedAt are read with a null check and may come
                                // back null, while the other columns are read without one.
                                Long openedAt = statement.isNull(openedAtIndex) ? null : Long.valueOf(statement.getLong(openedAtIndex));
                                if (!statement.isNull(closedAtIndex)) {
                                    closedAt = statement.getLong(closedAtIndex);
                                    result = closedAt;
                                }
                                long createdAt = statement.getLong(createdAtIndex);
                                String rowBusinessId = statement.getText(businessIdIndex);
                                String rowBranchId = statement.getText(branchIdIndex);
                                result = new BusinessDay(id, dateKey, openedAt, closedAt, createdAt, rowBusinessId, rowBranchId);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) input;
                        // MAX over no matching rows still yields one row holding NULL, so step()
                        // is true and isNull(0) is what sends back null.
                        SQLiteStatement statement = connection.prepare("SELECT MAX(timestamp) FROM check_snapshots WHERE businessId=? AND branchId=? AND type=?");
                        try {
                            statement.bindText(1, businessId);
                            statement.bindText(2, branchId);
                            statement.bindText(3, qualifier);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : result;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
