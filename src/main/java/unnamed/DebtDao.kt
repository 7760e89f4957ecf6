package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over debtors and debt_movements.
 */
class DebtDao(@JvmField val db: RoomDatabase) {
}
