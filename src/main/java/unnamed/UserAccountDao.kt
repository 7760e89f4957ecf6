package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over user_accounts.
 */
class UserAccountDao(@JvmField val db: RoomDatabase) {
}
