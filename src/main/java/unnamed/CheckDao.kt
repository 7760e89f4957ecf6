package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO over business_days, check_snapshots, check_balances and check_debt_snapshots.
 */
class CheckDao(@JvmField val db: RoomDatabase) {
    private val dayInsertAdapter = object : EntityInsertAdapter<BusinessDay>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `business_days` (`id`,`dateKey`,`openedAt`,`closedAt`,`createdAt`,`businessId`,`branchId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BusinessDay) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.dateKey)
            val openedAt = entity.openedAt
            if (openedAt == null) statement.bindNull(3) else statement.bindLong(3, openedAt)
            val closedAt = entity.closedAt
            if (closedAt == null) statement.bindNull(4) else statement.bindLong(4, closedAt)
            statement.bindLong(5, entity.createdAt)
            statement.bindText(6, entity.businessId)
            statement.bindText(7, entity.branchId)
        }
    }

    /** The business/branch's day row for dateKey, or null. */
    suspend fun findDay(businessId: String, branchId: String, dateKey: String): BusinessDay? =
        performSuspending(db, true, false, BusinessDayQuery(0, businessId, branchId, dateKey)) as BusinessDay?

    /**
     * Inserts a day row; -1 when a row for the same business, branch and dateKey already exists.
     */
    suspend fun insert(day: BusinessDay): Long =
        performSuspending(db, false, true) { dayInsertAdapter.insertAndReturnId(it, day) }

    /** Time of the business/branch's latest check of this type, or null when there is none. */
    suspend fun latestCheckAt(businessId: String, branchId: String, type: String): Long? =
        performSuspending(db, true, false, BusinessDayQuery(1, businessId, branchId, type)) as Long?
}
