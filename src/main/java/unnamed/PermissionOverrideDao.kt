package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * DAO over user_permission_overrides.
 */
class PermissionOverrideDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<PermissionOverride>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_permission_overrides` (`userId`,`permissionKey`,`granted`,`updatedAt`,`updatedBy`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PermissionOverride) {
            statement.bindText(1, entity.userId)
            statement.bindText(2, entity.key)
            statement.bindLong(3, if (entity.granted) 1L else 0L)
            statement.bindLong(4, entity.updatedAt)
            statement.bindText(5, entity.updatedBy)
        }
    }

    /**
     * Deletes all of a user's overrides; returns the number of rows deleted (DatabaseTask's default
     * case; 18 is the first kind it lists none for).
     */
    suspend fun clearPermissions(userId: String): Int =
        performSuspending(db, false, true, DatabaseTask(userId, 18)) as Int

    /** Stores the overrides, replacing any row for the same user and permission key. */
    suspend fun insertAll(overrides: List<PermissionOverride>) {
        performSuspending(db, false, true) { insertAdapter.insert(it, overrides) }
    }

    /** One user's overrides, ordered by permission key (DatabaseTask case 17). */
    @Suppress("UNCHECKED_CAST")
    suspend fun findForUser(userId: String): List<PermissionOverride> =
        performSuspending(db, true, false, DatabaseTask(userId, 17)) as List<PermissionOverride>

    /**
     * Every override, grouped by user and ordered by permission key; re-emitted whenever
     * user_permission_overrides changes.
     */
    fun observeAll(): Flow<List<PermissionOverride>> =
        createFlow(db, false, arrayOf("user_permission_overrides")) { connection ->
            val statement = connection.prepare("SELECT * FROM user_permission_overrides ORDER BY userId, permissionKey")
            try {
                val userId = getColumnIndexOrThrow(statement, "userId")
                val permissionKey = getColumnIndexOrThrow(statement, "permissionKey")
                val granted = getColumnIndexOrThrow(statement, "granted")
                val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
                val updatedBy = getColumnIndexOrThrow(statement, "updatedBy")
                val result = ArrayList<PermissionOverride>()
                while (statement.step()) {
                    result.add(
                        PermissionOverride(
                            statement.getLong(updatedAt),
                            statement.getText(userId),
                            statement.getText(permissionKey),
                            statement.getText(updatedBy),
                            statement.getLong(granted).toInt() != 0,
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
}
