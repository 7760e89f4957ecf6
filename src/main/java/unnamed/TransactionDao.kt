package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over transactions.
 */
class TransactionDao(@JvmField val db: RoomDatabase) {
}
