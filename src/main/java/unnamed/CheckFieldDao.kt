package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO over check_field_definitions.
 */
class CheckFieldDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = adapter(
        "INSERT OR ABORT INTO `check_field_definitions` (`fieldCode`,`label`,`sortOrder`,`isBuiltIn`,`isActive`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"
    )

    // The default fields may be seeded by two start-up paths at once (ActionSet's first read and
    // the legacy checks import, each after finding the table empty): a code that exists stays.
    private val seedAdapter = adapter(
        "INSERT OR IGNORE INTO `check_field_definitions` (`fieldCode`,`label`,`sortOrder`,`isBuiltIn`,`isActive`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"
    )

    private fun adapter(query: String) = object : EntityInsertAdapter<CheckFieldDefinition>() {
        override fun createQuery(): String = query

        override fun bind(statement: SQLiteStatement, entity: CheckFieldDefinition) {
            statement.bindText(1, entity.code)
            statement.bindText(2, entity.label)
            statement.bindLong(3, entity.sortOrder.toLong())
            statement.bindLong(4, if (entity.isBuiltIn) 1L else 0L)
            statement.bindLong(5, if (entity.isActive) 1L else 0L)
            statement.bindLong(6, entity.createdAt)
            statement.bindLong(7, entity.updatedAt)
        }
    }

    /** Number of field definitions, archived ones included. */
    suspend fun count(): Int =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM check_field_definitions")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /** Stores one field; fails when its code exists. */
    suspend fun insert(field: CheckFieldDefinition) {
        performSuspending(db, false, true) { insertAdapter.insert(it, field) }
    }

    /** Stores the fields, leaving any whose code exists. */
    suspend fun insertAll(fields: List<CheckFieldDefinition>) {
        performSuspending(db, false, true) { seedAdapter.insert(it, fields) }
    }

    /** Every field, archived ones included, by sortOrder then code. */
    suspend fun getAll(): List<CheckFieldDefinition> =
        query("SELECT * FROM check_field_definitions ORDER BY sortOrder ASC, fieldCode ASC")

    /** The active fields by sortOrder then code. */
    suspend fun getOrdered(): List<CheckFieldDefinition> =
        query("SELECT * FROM check_field_definitions WHERE isActive = 1 ORDER BY sortOrder ASC, fieldCode ASC")

    /** Renames a field; returns the number of rows changed. */
    suspend fun updateName(fieldCode: String, label: String, updatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE check_field_definitions SET label = ?, updatedAt = ? WHERE fieldCode = ?")
            try {
                statement.bindText(1, label)
                statement.bindLong(2, updatedAt)
                statement.bindText(3, fieldCode)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /** Moves a field to sortOrder; returns the number of rows changed. */
    suspend fun updateSortOrder(fieldCode: String, sortOrder: Int, updatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE check_field_definitions SET sortOrder = ?, updatedAt = ? WHERE fieldCode = ?")
            try {
                statement.bindLong(1, sortOrder.toLong())
                statement.bindLong(2, updatedAt)
                statement.bindText(3, fieldCode)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /** Sets a field's isActive column (1 active, 0 archived); returns the number of rows changed. */
    suspend fun setActive(fieldCode: String, isActive: Int, updatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE check_field_definitions SET isActive = ?, updatedAt = ? WHERE fieldCode = ?")
            try {
                statement.bindLong(1, isActive.toLong())
                statement.bindLong(2, updatedAt)
                statement.bindText(3, fieldCode)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    private suspend fun query(sql: String): List<CheckFieldDefinition> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                val code = getColumnIndexOrThrow(statement, "fieldCode")
                val label = getColumnIndexOrThrow(statement, "label")
                val sortOrder = getColumnIndexOrThrow(statement, "sortOrder")
                val isBuiltIn = getColumnIndexOrThrow(statement, "isBuiltIn")
                val isActive = getColumnIndexOrThrow(statement, "isActive")
                val createdAt = getColumnIndexOrThrow(statement, "createdAt")
                val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
                val result = ArrayList<CheckFieldDefinition>()
                while (statement.step()) {
                    result.add(
                        CheckFieldDefinition(
                            statement.getText(code),
                            statement.getText(label),
                            statement.getLong(sortOrder).toInt(),
                            statement.getLong(isBuiltIn).toInt() != 0,
                            statement.getLong(isActive).toInt() != 0,
                            statement.getLong(createdAt),
                            statement.getLong(updatedAt),
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
}
