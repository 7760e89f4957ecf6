package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over check_field_definitions.
 */
class CheckFieldDao(@JvmField val db: RoomDatabase) {
}
