package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * DAO over audit_logs.
 */
class AuditLogDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<LedgerEvent>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `audit_logs` (`id`,`timestamp`,`action`,`entityType`,`entityId`,`details`,`eventId`,`businessId`,`branchId`,`deviceId`,`actorId`,`reason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LedgerEvent) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.timestamp)
            statement.bindText(3, entity.action)
            statement.bindText(4, entity.entityType)
            val entityId = entity.entityId
            if (entityId == null) statement.bindNull(5) else statement.bindLong(5, entityId)
            statement.bindText(6, entity.details)
            statement.bindText(7, entity.eventId)
            statement.bindText(8, entity.businessId)
            statement.bindText(9, entity.branchId)
            statement.bindText(10, entity.deviceId)
            statement.bindText(11, entity.actorId)
            statement.bindText(12, entity.reason)
        }
    }

    /** Inserts one audit row and returns its id. */
    suspend fun insert(entity: LedgerEvent): Long =
        performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    /**
     * Newest-first page of a business/branch's audit rows in [fromTime, toTime), filtered as
     * AuditLogQuery2 does; re-emitted whenever audit_logs changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeAuditLogs(
        businessId: String,
        branchId: String,
        fromTime: Long,
        toTime: Long,
        entityType: String,
        action: String,
        searchText: String,
        limit: Int,
        offset: Int,
    ): Flow<List<LedgerEvent>> =
        createFlow(
            db,
            false,
            arrayOf("audit_logs"),
            AuditLogQuery2(businessId, branchId, fromTime, toTime, entityType, action, searchText, limit, offset),
        ) as Flow<List<LedgerEvent>>
}
