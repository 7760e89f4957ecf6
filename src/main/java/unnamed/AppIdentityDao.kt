package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over app_identity.
 */
class AppIdentityDao(@JvmField val db: RoomDatabase) {
}
