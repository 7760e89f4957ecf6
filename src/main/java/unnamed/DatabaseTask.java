/*
 * Wraps one parameterized operation, fixed by kind and a single string value, as a Function1
 * applied to a receiver. Database kinds prepare a statement on the receiving SQLiteConnection,
 * bind value to its one placeholder, then read or delete. They close the statement in a finally
 * block, so it is closed on return and on failure alike. JSON kinds write value under a fixed key,
 * and kind 6 looks value up. Any Throwable from a branch leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Runs one operation chosen by kind. The receiver's type must match that kind, or the cast throws
 * ClassCastException. Kinds 0, 15 and 16 read from the database, 17 lists rows, and every other
 * unlisted kind deletes. Kinds 2–5 edit JSON, and kinds 1 and 7–14 write properties.
 */
// Kinds 1 and 7 to 14 (the semantics property writers) are parked in DatabaseTask.2.java: PropertyBag,
// PropertyHelpers, PropertyEntry, PropertyKey, SemanticsKeys and TextInput exist nowhere in the tree,
// and nothing constructs those kinds. The ResultUnit rows of kinds 15 and 16 are UserAccount rows
// (same 14 fields in column order). Built callers: PermissionOverrideDao (17, 18), UserAccountDao
// (15, 16), TransactionTagQuery (0).
public final class DatabaseTask implements Function1 {
    public final int kind;
    /**
     * The only parameter: bound as eventId, userId or usernameNormalized, written as a JSON value,
     * or used as a lookup key.
     */
    public final String value;

    /**
     * The argument order is value first, kind second.
     */
    public DatabaseTask(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Catches every Throwable, including RuntimeExceptions and Errors, only to rethrow it
        // unchanged.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object result;
            String k;
            switch (kind) {
                case 0: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) receiver;
                    k = this.value;
                    // Throws NullPointerException on a null connection before anything is
                    // prepared.
                    sqlDatabase.getClass();

                    final SQLiteStatement sqlStatement =
                        sqlDatabase.prepare("SELECT COUNT(*) FROM audit_logs WHERE eventId=?");
                    try {
                        sqlStatement.bindText(1, k);
                        // COUNT(*) returns one row even when nothing matches, so the 0 fallback
                        // applies only if step finds no row. The long count is narrowed to int and
                        // boxed.
                        result = Integer.valueOf(
                            sqlStatement.step() ? (int) sqlStatement.getLong(0) : 0
                        );
                        return result;
                    } finally {
                        sqlStatement.close();
                    }
                }
                case 2: {
                    // The receiver is changed in place, and Unit is returned.
                    JSONObject json = (JSONObject) receiver;
                    k = this.value;
                    json.getClass();

                    // Under org.json, putting a null value removes the key instead of storing
                    // null.
                    json.put("businessName", k);
                    // optJSONObject gives null when ownerAccount is missing or not an object, and
                    // then only the top-level name is set.
                    JSONObject objectOrNull2 = json.optJSONObject("ownerAccount");
                    if (objectOrNull2 != null) {
                        objectOrNull2.put("name", k);
                    }
                    return unit;
                }
                case 3: {
                    final JSONObject jsonObject3 = (JSONObject) receiver;
                    // Kinds 3 and 5 write the same key the same way; kind 4 writes localOwnerId
                    // instead.
                    jsonObject3.put("lastPaymentReference", this.value);
                    result = unit;
                    return result;
                }
                case 4: {
                    final JSONObject jsonObject4 = (JSONObject) receiver;
                    jsonObject4.put("localOwnerId", this.value);
                    result = unit;
                    return result;
                }
                case 5: {
                    final JSONObject jsonObject5 = (JSONObject) receiver;
                    jsonObject5.put("lastPaymentReference", this.value);
                    result = unit;
                    return result;
                }
                case 6: {
                    CheckSnapshot snapshot = (CheckSnapshot) receiver;
                    String key = this.value;
                    snapshot.getClass();
                    // The looked-up label is cast to String, so a stored non-String value throws
                    // ClassCastException.
                    return (String) snapshot.balanceLabels.get(key);
                }
                case 15: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) receiver;
                    k = this.value;
                    sqlDatabase.getClass();

                    final SQLiteStatement statement7 =
                        sqlDatabase.prepare("SELECT * FROM user_accounts WHERE userId = ? LIMIT 1");
                    try {
                        statement7.bindText(1, k);
                        // Column positions are resolved by name once, before stepping, so the
                        // mapping does not depend on the column order of SELECT *.
                        final int columnIndex7 = StatementColumns.columnIndex(statement7, "userId");
                        final int columnIndex8 = StatementColumns.columnIndex(statement7, "username");
                        final int columnIndex9 = StatementColumns.columnIndex(statement7, "usernameNormalized");
                        final int columnIndex10 = StatementColumns.columnIndex(statement7, "displayName");
                        final int columnIndex11 = StatementColumns.columnIndex(statement7, "passwordHash");
                        final int columnIndex12 = StatementColumns.columnIndex(statement7, "passwordSalt");
                        final int columnIndex13 = StatementColumns.columnIndex(statement7, "passwordAlgorithm");
                        final int columnIndex14 = StatementColumns.columnIndex(statement7, "passwordIterations");
                        final int columnIndex15 = StatementColumns.columnIndex(statement7, "role");
                        final int columnIndex16 = StatementColumns.columnIndex(statement7, "isActive");
                        final int columnIndex17 = StatementColumns.columnIndex(statement7, "createdAt");
                        final int columnIndex18 = StatementColumns.columnIndex(statement7, "updatedAt");
                        final int columnIndex19 = StatementColumns.columnIndex(statement7, "lastLoginAt");
                        final int columnIndex20 = StatementColumns.columnIndex(statement7, "mustChangePassword");
                        // LIMIT 1 yields at most one row, and with none the result is null.
                        if (statement7.step()) {
                            // The arguments run userId first and mustChangePassword last.
                            // passwordIterations is narrowed to int, and isActive and
                            // mustChangePassword are true for any nonzero value. lastLoginAt is
                            // null only when the column is SQL NULL.
                            return new UserAccount(statement7.getText(columnIndex7), statement7.getText(columnIndex8), statement7.getText(columnIndex9), statement7.getText(columnIndex10), statement7.getText(columnIndex11), statement7.getText(columnIndex12), statement7.getText(columnIndex13), (int) statement7.getLong(columnIndex14), statement7.getText(columnIndex15), (int) statement7.getLong(columnIndex16) != 0, statement7.getLong(columnIndex17), statement7.getLong(columnIndex18), statement7.isNull(columnIndex19) ? null : Long.valueOf(statement7.getLong(columnIndex19)), (int) statement7.getLong(columnIndex20) != 0);
                        } else {
                            return null;
                        }
                    } finally {
                        statement7.close();
                    }
                }
                case 16: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) receiver;
                    k = this.value;
                    sqlDatabase.getClass();

                    final SQLiteStatement statement8 =
                        sqlDatabase.prepare("SELECT * FROM user_accounts WHERE usernameNormalized = ? LIMIT 1");
                    try {
                        statement8.bindText(1, k);
                        final int columnIndex21 = StatementColumns.columnIndex(statement8, "userId");
                        final int columnIndex22 = StatementColumns.columnIndex(statement8, "username");
                        final int columnIndex23 = StatementColumns.columnIndex(statement8, "usernameNormalized");
                        final int columnIndex24 = StatementColumns.columnIndex(statement8, "displayName");
                        final int columnIndex25 = StatementColumns.columnIndex(statement8, "passwordHash");
                        final int columnIndex26 = StatementColumns.columnIndex(statement8, "passwordSalt");
                        final int columnIndex27 = StatementColumns.columnIndex(statement8, "passwordAlgorithm");
                        final int columnIndex28 = StatementColumns.columnIndex(statement8, "passwordIterations");
                        final int columnIndex29 = StatementColumns.columnIndex(statement8, "role");
                        final int columnIndex30 = StatementColumns.columnIndex(statement8, "isActive");
                        final int columnIndex31 = StatementColumns.columnIndex(statement8, "createdAt");
                        final int columnIndex32 = StatementColumns.columnIndex(statement8, "updatedAt");
                        final int columnIndex33 = StatementColumns.columnIndex(statement8, "lastLoginAt");
                        final int columnIndex34 = StatementColumns.columnIndex(statement8, "mustChangePassword");
                        if (statement8.step()) {
                            return new UserAccount(statement8.getText(columnIndex21), statement8.getText(columnIndex22), statement8.getText(columnIndex23), statement8.getText(columnIndex24), statement8.getText(columnIndex25), statement8.getText(columnIndex26), statement8.getText(columnIndex27), (int) statement8.getLong(columnIndex28), statement8.getText(columnIndex29), (int) statement8.getLong(columnIndex30) != 0, statement8.getLong(columnIndex31), statement8.getLong(columnIndex32), statement8.isNull(columnIndex33) ? null : Long.valueOf(statement8.getLong(columnIndex33)), (int) statement8.getLong(columnIndex34) != 0);
                        } else {
                            return null;
                        }
                    } finally {
                        statement8.close();
                    }
                }
                case 17: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) receiver;
                    k = this.value;
                    sqlDatabase.getClass();

                    final SQLiteStatement statement9 =
                        sqlDatabase.prepare("SELECT * FROM user_permission_overrides WHERE userId = ? ORDER BY permissionKey");
                    try {
                        statement9.bindText(1, k);
                        final int columnIndex35 = StatementColumns.columnIndex(statement9, "userId");
                        final int columnIndex36 = StatementColumns.columnIndex(statement9, "permissionKey");
                        final int columnIndex37 = StatementColumns.columnIndex(statement9, "granted");
                        final int columnIndex38 = StatementColumns.columnIndex(statement9, "updatedAt");
                        final int columnIndex39 = StatementColumns.columnIndex(statement9, "updatedBy");
                        // Every matching row is collected in permissionKey order; no match gives
                        // an empty list, never null.
                        final ArrayList list5 = new ArrayList();
                        // step returns false after the last row, which ends the loop.
                        while (statement9.step()) {
                            String text = statement9.getText(columnIndex35);
                            String permissionKey = statement9.getText(columnIndex36);
                            boolean b5 = (int) statement9.getLong(columnIndex37) != 0;
                            long updatedAt = statement9.getLong(columnIndex38);
                            String updatedBy = statement9.getText(columnIndex39);
                            // The constructor takes updatedAt first and granted last, unlike the
                            // column order; granted is true for any nonzero value.
                            list5.add(new PermissionOverride(
                                updatedAt, text, permissionKey, updatedBy, b5
                            ));
                        }
                        return list5;
                    } finally {
                        statement9.close();
                    }
                }
                default: {
                    SQLiteConnection sqlDatabase = (SQLiteConnection) receiver;
                    k = this.value;
                    sqlDatabase.getClass();

                    // Removes every override row for the user; an unknown userId deletes nothing.
                    final SQLiteStatement sqlStatement2 =
                        sqlDatabase.prepare("DELETE FROM user_permission_overrides WHERE userId = ?");
                    try {
                        sqlStatement2.bindText(1, k);
                        // This step runs the delete, and its boolean result is ignored because
                        // DELETE returns no rows.
                        sqlStatement2.step();
                        // Read before the finally block closes the statement; it returns whatever
                        // getChangesCount reports for the connection after the delete.
                        return TransactionReportKt.getChangesCount(sqlDatabase);
                    } finally {
                        sqlStatement2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable with its type and stack trace intact.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
