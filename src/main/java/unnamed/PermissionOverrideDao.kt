package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over user_permission_overrides.
 */
class PermissionOverrideDao(@JvmField val db: RoomDatabase) {
}
