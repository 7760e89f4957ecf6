package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over monitoring_grants.
 */
class MonitoringDao(@JvmField val db: RoomDatabase) {
}
