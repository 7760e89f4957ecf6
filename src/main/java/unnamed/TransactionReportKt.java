package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Obfuscated file-class name under which some decompiled lambdas call the app's composables;
 * each member hands on to the function it names.
 */
public final class TransactionReportKt {
    private TransactionReportKt() {
    }

    /** The label/value tile, CounterScreens.LabeledRow (same parameters). */
    public static void LabeledRow(String label, String value, Modifier modifier, Composer composer, int changed) {
        CounterScreens.LabeledRow(label, value, modifier, composer, changed);
    }

    /** Room's SQLiteConnectionUtil.getTotalChangedRows: the rows the connection's last statement changed. */
    public static int getChangesCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
