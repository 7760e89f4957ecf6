package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * DAO over app_identity.
 */
class AppIdentityDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<AppIdentity>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `app_identity` (`id`,`businessId`,`branchId`,`deviceId`,`actorId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AppIdentity) = bindRow(statement, entity)
    }

    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<AppIdentity>() {
            override fun createQuery(): String =
                "INSERT INTO `app_identity` (`id`,`businessId`,`branchId`,`deviceId`,`actorId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: AppIdentity) = bindRow(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<AppIdentity>() {
            override fun createQuery(): String =
                "UPDATE `app_identity` SET `id` = ?,`businessId` = ?,`branchId` = ?,`deviceId` = ?,`actorId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: AppIdentity) {
                bindRow(statement, entity)
                statement.bindLong(8, entity.id)
            }
        },
    )

    /**
     * Stores the identity row unless a row with its id exists: two start-up paths may run
     * DeviceIdentityRepository.ensureLocalDevice at once, and it re-reads the stored row after this.
     */
    suspend fun insert(identity: AppIdentity) {
        performSuspending(db, false, true) { insertAdapter.insert(it, identity) }
    }

    /** Inserts the identity row, or updates the row with its id. */
    suspend fun upsert(identity: AppIdentity) {
        performSuspending(db, false, true) { upsertAdapter.upsert(it, identity) }
    }

    /** The identity row (id 1), or null before it is created. */
    suspend fun getIdentity(): AppIdentity? = performSuspending(db, true, false) { readIdentity(it) }

    /** The local identity row (id 1), or null; the same query as getIdentity. */
    suspend fun findLocal(): AppIdentity? = getIdentity()

    /** The identity row (id 1) or null; re-emitted whenever app_identity changes. */
    fun observeIdentity(): Flow<AppIdentity?> =
        createFlow(db, false, arrayOf("app_identity")) { readIdentity(it) }

    private companion object {
        fun bindRow(statement: SQLiteStatement, entity: AppIdentity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.businessId)
            statement.bindText(3, entity.branchId)
            statement.bindText(4, entity.deviceId)
            statement.bindText(5, entity.actorId)
            statement.bindLong(6, entity.createdAt)
            statement.bindLong(7, entity.updatedAt)
        }

        fun readIdentity(connection: SQLiteConnection): AppIdentity? {
            val statement = connection.prepare("SELECT * FROM app_identity WHERE id = 1 LIMIT 1")
            try {
                if (!statement.step()) return null
                return AppIdentity(
                    statement.getLong(getColumnIndexOrThrow(statement, "id")),
                    statement.getText(getColumnIndexOrThrow(statement, "businessId")),
                    statement.getText(getColumnIndexOrThrow(statement, "branchId")),
                    statement.getText(getColumnIndexOrThrow(statement, "deviceId")),
                    statement.getText(getColumnIndexOrThrow(statement, "actorId")),
                    statement.getLong(getColumnIndexOrThrow(statement, "createdAt")),
                    statement.getLong(getColumnIndexOrThrow(statement, "updatedAt")),
                )
            } finally {
                statement.close()
            }
        }
    }
}
