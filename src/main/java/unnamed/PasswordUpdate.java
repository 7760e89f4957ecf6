/*
 * Captures new password values and a userId, then, when invoked with a connection, runs one
 * parameterized UPDATE and returns the changed-row count. The statement is prepared, bound,
 * stepped once and closed in finally, even when binding or stepping throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Updates the password fields of one user_accounts row chosen by userId. Run with an SQLiteConnection,
 * it returns the changed row count.
 */
public final class PasswordUpdate implements Function1 {
    public final String passwordHash;
    public final String passwordSalt;
    public final String passwordAlgorithm;
    public final int passwordIterations;
    public final boolean mustChangePassword;
    public final long updatedAt;
    public final String userId;

    public PasswordUpdate(String passwordHash, String passwordSalt, String passwordAlgorithm, int passwordIterations, boolean mustChangePassword, long updatedAt, String userId) {
        this.passwordHash = passwordHash;
        this.passwordSalt = passwordSalt;
        this.passwordAlgorithm = passwordAlgorithm;
        this.passwordIterations = passwordIterations;
        this.mustChangePassword = mustChangePassword;
        this.updatedAt = updatedAt;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be an SQLiteConnection. Anything else fails this cast before any SQL runs.
        SQLiteConnection database = (SQLiteConnection) obj;
        // The placeholders are numbered 1 to 7 in SQL order.
        SQLiteStatement statement = database.prepare("\n        UPDATE user_accounts\n        SET passwordHash = ?,\n            passwordSalt = ?,\n            passwordAlgorithm = ?,\n            passwordIterations = ?,\n            mustChangePassword = ?,\n            updatedAt = ?\n        WHERE userId = ?\n        ");
        try {
            statement.bindText(1, this.passwordHash);
            statement.bindText(2, this.passwordSalt);
            statement.bindText(3, this.passwordAlgorithm);
            statement.bindLong(4, this.passwordIterations);
            // The flag is stored as an integer: true binds 1 and false binds 0.
            statement.bindLong(5, this.mustChangePassword ? 1L : 0L);
            statement.bindLong(6, this.updatedAt);
            statement.bindText(7, this.userId);
            // A single step runs the UPDATE. A userId that matches no row changes nothing.
            statement.step();
            // The count is read on the same connection right after the step. For example, a
            // matching userId gives 1, and an unmatched one gives 0.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database));
        } finally {
            statement.close();
        }
    }
}
