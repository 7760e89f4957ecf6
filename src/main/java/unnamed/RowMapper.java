/*
 * The Room queries MonitoringViewModel observes, by kind: 27 reads every monitoring_grants row,
 * newest first; 28 reads the shop profile row (id 1) of monitoring_profiles, or null before it is
 * created.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RowMapper implements Function1 {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        SQLiteConnection connection = (SQLiteConnection) database;
        if (this.kind == 27) {
            SQLiteStatement statement = connection.prepare("SELECT * FROM monitoring_grants ORDER BY createdAt DESC, id DESC");
            try {
                int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int idxGrantee = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "granteeUserId");
                int idxDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                int idxPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "permissionsCsv");
                int idxCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                int idxRevokedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "revokedAt");
                int idxStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                ArrayList<MonitoringGrantRecord> grants = new ArrayList<>();
                while (statement.step()) {
                    Long revokedAt = statement.isNull(idxRevokedAt) ? null : Long.valueOf(statement.getLong(idxRevokedAt));
                    grants.add(new MonitoringGrantRecord(statement.getLong(idxId), statement.getText(idxGrantee),
                            statement.getText(idxDisplayName), statement.getText(idxPermissions),
                            statement.getLong(idxCreatedAt), revokedAt, statement.getText(idxStatus)));
                }
                return grants;
            } finally {
                statement.close();
            }
        }
        SQLiteStatement statement = connection.prepare("SELECT * FROM monitoring_profiles WHERE id = 1 LIMIT 1");
        try {
            if (!statement.step()) {
                return null;
            }
            int idxLastSyncAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncAt");
            return new ProfileRow(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                    statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shopName")),
                    statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monitoringId")),
                    statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt")),
                    statement.isNull(idxLastSyncAt) ? null : Long.valueOf(statement.getLong(idxLastSyncAt)));
        } finally {
            statement.close();
        }
    }
}
