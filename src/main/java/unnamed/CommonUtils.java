package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Static members the decompiled code calls under CommonUtils, handing on to the real library ones.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow: the column's index by name; throws if missing. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
