package unnamed

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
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

    private val snapshotInsertAdapter = object : EntityInsertAdapter<CheckSnapshotEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `check_snapshots` (`id`,`businessDayId`,`timestamp`,`type`,`balanceSubtotalMinor`,`debtAdjustmentMinor`,`accountPositionMinor`,`syncId`,`businessId`,`branchId`,`deviceId`,`actorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CheckSnapshotEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.businessDayId)
            statement.bindLong(3, entity.timestamp)
            statement.bindText(4, entity.type)
            statement.bindLong(5, entity.balanceSubtotalMinor)
            statement.bindLong(6, entity.debtAdjustmentMinor)
            statement.bindLong(7, entity.accountPositionMinor)
            statement.bindText(8, entity.syncId)
            statement.bindText(9, entity.businessId)
            statement.bindText(10, entity.branchId)
            statement.bindText(11, entity.deviceId)
            statement.bindText(12, entity.actorId)
        }
    }

    private val balanceInsertAdapter = object : EntityInsertAdapter<CheckBalanceEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `check_balances` (`id`,`snapshotId`,`accountCode`,`amountMinor`,`displayLabel`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CheckBalanceEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.snapshotId)
            statement.bindText(3, entity.accountCode)
            statement.bindLong(4, entity.amountMinor)
            statement.bindText(5, entity.displayLabel)
        }
    }

    private val debtInsertAdapter = object : EntityInsertAdapter<CheckDebtSnapshotEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `check_debt_snapshots` (`id`,`snapshotId`,`sourceDebtorId`,`name`,`signedImpactMinor`,`note`,`accountType`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CheckDebtSnapshotEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.snapshotId)
            val sourceDebtorId = entity.sourceDebtorId
            if (sourceDebtorId == null) statement.bindNull(3) else statement.bindLong(3, sourceDebtorId)
            statement.bindText(4, entity.name)
            statement.bindLong(5, entity.signedImpactMinor)
            statement.bindText(6, entity.note)
            statement.bindText(7, entity.accountType)
            statement.bindText(8, entity.category)
        }
    }

    /** Sets the day's openedAt (an OPENING check); returns the number of rows changed. */
    suspend fun markOpening(openedAt: Long, dayId: Long): Int =
        updateDay("UPDATE business_days SET openedAt = ? WHERE id = ?", openedAt, dayId)

    /** Sets the day's closedAt (a CLOSING check); returns the number of rows changed. */
    suspend fun markClosing(closedAt: Long, dayId: Long): Int =
        updateDay("UPDATE business_days SET closedAt = ? WHERE id = ?", closedAt, dayId)

    private suspend fun updateDay(sql: String, at: Long, dayId: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, at)
                statement.bindLong(2, dayId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /** Inserts a snapshot row and returns its id. */
    suspend fun insertSnapshot(snapshot: CheckSnapshotEntity): Long =
        performSuspending(db, false, true) { snapshotInsertAdapter.insertAndReturnId(it, snapshot) }

    /** Inserts a snapshot's balance lines; fails on a second line for the same account code. */
    suspend fun insertBalanceLines(lines: List<CheckBalanceEntity>) {
        performSuspending(db, false, true) { balanceInsertAdapter.insert(it, lines) }
    }

    /** Inserts a snapshot's debt rows. */
    suspend fun insertEntries(entries: List<CheckDebtSnapshotEntity>) {
        performSuspending(db, false, true) { debtInsertAdapter.insert(it, entries) }
    }

    /**
     * CheckSnapshotQuery's first relation: fills each snapshot id's list in [map] with its
     * check_balances rows.
     */
    fun loadFirstRelation(connection: SQLiteConnection, map: LongSparseArray<ArrayList<CheckBalanceEntity>>) {
        if (map.isEmpty()) return
        val statement = connection.prepare(
            "SELECT `id`,`snapshotId`,`accountCode`,`amountMinor`,`displayLabel` FROM `check_balances` WHERE `snapshotId` IN (" + placeholders(map.size()) + ")"
        )
        try {
            bindKeys(statement, map)
            val snapshotId = getColumnIndexOrThrow(statement, "snapshotId")
            while (statement.step()) {
                val list = map.get(statement.getLong(snapshotId)) ?: continue
                list.add(
                    CheckBalanceEntity(
                        statement.getLong(0),
                        statement.getLong(1),
                        statement.getText(2),
                        statement.getLong(3),
                        statement.getText(4),
                    )
                )
            }
        } finally {
            statement.close()
        }
    }

    /**
     * CheckSnapshotQuery's second relation: fills each snapshot id's list in [map] with its
     * check_debt_snapshots rows.
     */
    fun loadSecondRelation(connection: SQLiteConnection, map: LongSparseArray<ArrayList<CheckDebtSnapshotEntity>>) {
        if (map.isEmpty()) return
        val statement = connection.prepare(
            "SELECT `id`,`snapshotId`,`sourceDebtorId`,`name`,`signedImpactMinor`,`note`,`accountType`,`category` FROM `check_debt_snapshots` WHERE `snapshotId` IN (" + placeholders(map.size()) + ")"
        )
        try {
            bindKeys(statement, map)
            val snapshotId = getColumnIndexOrThrow(statement, "snapshotId")
            while (statement.step()) {
                val list = map.get(statement.getLong(snapshotId)) ?: continue
                list.add(
                    CheckDebtSnapshotEntity(
                        statement.getLong(0),
                        statement.getLong(1),
                        if (statement.isNull(2)) null else statement.getLong(2),
                        statement.getText(3),
                        statement.getLong(4),
                        statement.getText(5),
                        statement.getText(6),
                        statement.getText(7),
                    )
                )
            }
        } finally {
            statement.close()
        }
    }

    private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

    private fun bindKeys(statement: SQLiteStatement, map: LongSparseArray<*>) {
        for (index in 0 until map.size()) {
            statement.bindLong(index + 1, map.keyAt(index))
        }
    }
}
