package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Static members the decompiled code calls under StatementColumns, handing on to the real library ones. */
public final class StatementColumns {
    private StatementColumns() {
    }

    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow: the column's index by name; throws if missing. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
