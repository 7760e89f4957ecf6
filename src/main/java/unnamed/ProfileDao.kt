package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO over monitoring_profiles.
 */
class ProfileDao(@JvmField val db: RoomDatabase) {
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<ProfileRow>() {
            override fun createQuery(): String =
                "INSERT INTO `monitoring_profiles` (`id`,`shopName`,`monitoringId`,`createdAt`,`lastSyncAt`) VALUES (?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ProfileRow) = bindRow(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<ProfileRow>() {
            override fun createQuery(): String =
                "UPDATE `monitoring_profiles` SET `id` = ?,`shopName` = ?,`monitoringId` = ?,`createdAt` = ?,`lastSyncAt` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ProfileRow) {
                bindRow(statement, entity)
                statement.bindLong(6, entity.id)
            }
        },
    )

    /** The shop profile row (id 1), or null before it is created. */
    suspend fun get(): ProfileRow? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM monitoring_profiles WHERE id = 1 LIMIT 1")
            try {
                if (!statement.step()) {
                    null
                } else {
                    val lastSyncAt = getColumnIndexOrThrow(statement, "lastSyncAt")
                    ProfileRow(
                        statement.getLong(getColumnIndexOrThrow(statement, "id")),
                        statement.getText(getColumnIndexOrThrow(statement, "shopName")),
                        statement.getText(getColumnIndexOrThrow(statement, "monitoringId")),
                        statement.getLong(getColumnIndexOrThrow(statement, "createdAt")),
                        if (statement.isNull(lastSyncAt)) null else statement.getLong(lastSyncAt),
                    )
                }
            } finally {
                statement.close()
            }
        }

    /** Inserts the profile row, or updates the row with its id. */
    suspend fun upsert(profile: ProfileRow) {
        performSuspending(db, false, true) { upsertAdapter.upsert(it, profile) }
    }

    private companion object {
        fun bindRow(statement: SQLiteStatement, entity: ProfileRow) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.shopName)
            statement.bindText(3, entity.waitUserNo)
            statement.bindLong(4, entity.createdAtMs)
            val lastSyncAt = entity.lastSyncAt
            if (lastSyncAt == null) statement.bindNull(5) else statement.bindLong(5, lastSyncAt)
        }
    }
}
