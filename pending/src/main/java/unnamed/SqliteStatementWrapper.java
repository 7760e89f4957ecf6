/*
 * Wraps an SQLiteStatement for parameter binding: the statement goes to StatementBinder together
 * with 0, and statement2 keeps a typed reference to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBinder implements ParamBinder {
    public final SQLiteStatement statement2;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement, 0);
        this.statement2 = sQLiteStatement;
    }
}
