package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixratec.momo.data.local.MoMoDatabase
import java.util.UUID

/**
 * DAO over monitoring_grants. Each grant change also writes its audit_logs row; callers run the
 * two writes in one database transaction.
 */
class MonitoringDao(@JvmField val db: RoomDatabase) {
    private val grantInsertAdapter = object : EntityInsertAdapter<MonitoringGrantRecord>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `monitoring_grants` (`id`,`granteeUserId`,`displayName`,`permissionsCsv`,`createdAt`,`revokedAt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MonitoringGrantRecord) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.granteeUserId)
            statement.bindText(3, entity.displayName)
            statement.bindText(4, entity.permissionsCsv)
            statement.bindLong(5, entity.createdAt)
            val revokedAt = entity.revokedAt
            if (revokedAt == null) statement.bindNull(6) else statement.bindLong(6, revokedAt)
            statement.bindText(7, entity.status)
        }
    }

    /** Inserts one grant row and returns its id (MonitoringAccessGrant's grants.insert). */
    suspend fun insertGrant(grant: MonitoringGrantRecord): Long =
        performSuspending(db, false, true) { grantInsertAdapter.insertAndReturnId(it, grant) }

    /**
     * Stores an ACTIVE grant for the grantee and audits it as MONITORING_ACCESS_GRANTED, through
     * MonitoringAccessGrant.
     */
    suspend fun saveRecord(
        granteeUserId: String,
        displayName: String,
        permissions: List<*>,
        createdAt: Long,
        identity: AppIdentity,
    ) {
        MonitoringAccessGrant(this, granteeUserId, displayName, permissions.map { it.toString() }, createdAt, identity)
            .grant()
    }

    /**
     * Marks the grant REVOKED at revokedAt and audits it as MONITORING_ACCESS_REVOKED. Returns
     * the number of grant rows changed.
     */
    suspend fun saveTime(grantId: Long, revokedAt: Long, identity: AppIdentity): Int {
        val changed = performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE monitoring_grants SET status = 'REVOKED', revokedAt = ? WHERE id = ?")
            try {
                statement.bindLong(1, revokedAt)
                statement.bindLong(2, grantId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
        (db as MoMoDatabase).auditLogDao().insert(
            LedgerEvent(
                timestamp = revokedAt,
                action = "MONITORING_ACCESS_REVOKED",
                entityType = "MONITORING_GRANT",
                entityId = grantId,
                details = "grantId=$grantId",
                eventId = UUID.randomUUID().toString(),
                businessId = identity.businessId,
                branchId = identity.branchId,
                deviceId = identity.deviceId,
                actorId = identity.actorId,
            )
        )
        return changed
    }
}
