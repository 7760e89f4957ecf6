package unnamed

import android.database.Cursor
import com.ixratec.momo.data.local.MoMoDatabase
import org.json.JSONArray
import org.json.JSONObject

/**
 * The database side of backups: exportBackup writes every app table as JSON
 * ({"format":1, "schemaVersion":<database version>, "tables":{<table>:[<row>...]}}, one object per
 * row, keyed by column) and restore puts such a backup back (BackupRestoreTask: same tables and
 * columns, then foreign key, integrity, Owner and identity checks). Both run inside the caller's
 * Room transaction (AutoBackupTask, BackupEngine) on the database's own open helper.
 */
class AccountService(@JvmField val helper: MoMoDatabase) {

    /**
     * The app's tables, parents before the tables whose foreign keys point at them: the order the
     * restore inserts in (and deletes in reverse). Room's and SQLite's own tables are left out.
     */
    fun getTableNames(): ArrayList<String> {
        val db = helper.openHelper.writableDatabase
        val names = db.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('android_metadata', 'room_master_table') ORDER BY name"
        ).use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
        val parents = names.associateWith { name ->
            db.query("PRAGMA foreign_key_list(`$name`)").use { cursor ->
                buildSet { while (cursor.moveToNext()) add(cursor.getString(cursor.getColumnIndexOrThrow("table"))) }
            }
        }
        val ordered = ArrayList<String>()
        fun visit(name: String, path: Set<String>) {
            if (name in ordered || name in path || name !in parents) return
            for (parent in parents.getValue(name)) visit(parent, path + name)
            ordered.add(name)
        }
        for (name in names) visit(name, emptySet())
        return ordered
    }

    /** All app tables as the UTF-8 bytes of one JSON backup object. */
    fun exportBackup(): ByteArray {
        val db = helper.openHelper.writableDatabase
        val tables = JSONObject()
        for (name in getTableNames()) {
            val rows = JSONArray()
            db.query("SELECT * FROM `$name`").use { cursor ->
                while (cursor.moveToNext()) {
                    val row = JSONObject()
                    for (i in 0 until cursor.columnCount) {
                        row.put(
                            cursor.getColumnName(i),
                            when (cursor.getType(i)) {
                                Cursor.FIELD_TYPE_NULL -> JSONObject.NULL
                                Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                                Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                                else -> cursor.getString(i)
                            }
                        )
                    }
                    rows.put(row)
                }
            }
            tables.put(name, rows)
        }
        return JSONObject()
            .put("format", 1)
            .put("schemaVersion", db.version)
            .put("tables", tables)
            .toString()
            .toByteArray(Charsets.UTF_8)
    }

    /**
     * Replaces every table's rows with the backup's (BackupRestoreTask); the restored identity row
     * then names deviceId as this device. Run it inside a transaction.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun restore(backup: JSONObject, deviceId: String) {
        (BackupRestoreTask(this, backup, deviceId, null) as suspend () -> Unit).invoke()
    }

    /**
     * The cloud sync's side (SyncChangeFetcher, DebtorPageLoader, DebtMovementExporter): the
     * database the record pages are read from, and the record ids they give.
     */
    @JvmField
    val database: MoMoDatabase = helper

    val dbProvider: MoMoDatabase
        get() = helper

    /** A sync record's id: its kind and the key that names the row ("deviceId:syncId" etc.). */
    fun recordId(kind: String, key: String): String = buildId(kind, key)

    fun eventId(kind: String, key: String): String = buildId(kind, key)

    companion object {
        @JvmStatic
        fun buildId(kind: String, key: String): String = "$kind:$key"
    }
}
