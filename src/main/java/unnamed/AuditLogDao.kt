package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over audit_logs.
 */
class AuditLogDao(@JvmField val db: RoomDatabase) {
}
