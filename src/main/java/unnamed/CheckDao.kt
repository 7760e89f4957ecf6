package unnamed

import androidx.room.RoomDatabase

/**
 * DAO over business_days, check_snapshots, check_balances, check_debt_snapshots.
 */
class CheckDao(@JvmField val db: RoomDatabase) {
}
