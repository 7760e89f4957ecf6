package unnamed;

/**
 * Updates the password fields of one user_accounts row chosen by userId. Run with an SqlDatabase,
 * it returns the changed row count.
 */
public final class PasswordUpdate implements BackupOperation {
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

    @Override // unnamed.BackupOperation
    public final Object invoke(Object obj) {
        SqlDatabase database = (SqlDatabase) obj;
        // The placeholders are numbered 1 to 7 in SQL order. bindText takes (value, index) while
        // bindLong takes (index, value), so check the argument order when adding a column.
        SqlStatement statement = database.prepare("\n        UPDATE user_accounts\n        SET passwordHash = ?,\n            passwordSalt = ?,\n            passwordAlgorithm = ?,\n            passwordIterations = ?,\n            mustChangePassword = ?,\n            updatedAt = ?\n        WHERE userId = ?\n        ");
        try {
            statement.bindText(this.passwordHash, 1);
            statement.bindText(this.passwordSalt, 2);
            statement.bindText(this.passwordAlgorithm, 3);
            statement.bindLong(4, this.passwordIterations);
            // The boolean is stored as 1 or 0.
            statement.bindLong(5, this.mustChangePassword ? 1L : 0L);
            statement.bindLong(6, this.updatedAt);
            statement.bindText(this.userId, 7);
            statement.step();
            // Returns 0 when no row has this userId. The count is read after step and before the
            // statement is closed.
            return Integer.valueOf(TransactionReportKt.changedRows(database));
        } finally {
            statement.close();
        }
    }
}
