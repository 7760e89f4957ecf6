package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over monitoring_profiles.
 */
class ProfileDao(@JvmField val db: RoomDatabase) {
}
