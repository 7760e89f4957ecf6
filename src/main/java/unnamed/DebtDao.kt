package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO over debtors and debt_movements.
 */
class DebtDao(@JvmField val db: RoomDatabase) {
    /**
     * The business/branch's debtors with their balances (the sum of their movements' impactMinor),
     * active ones first, then by name (QueryFunction kind 7).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDebtorBalances(businessId: String, branchId: String): List<DebtorBalance> =
        performSuspending(db, true, false, QueryFunction(7, businessId, branchId)) as List<DebtorBalance>

    private val debtorInsertAdapter = object : EntityInsertAdapter<LedgerAccount>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `debtors` (`id`,`name`,`note`,`isActive`,`createdAt`,`updatedAt`,`publicId`,`businessId`,`branchId`,`accountType`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LedgerAccount) = bindDebtor(statement, entity)
    }

    private val debtorUpdateAdapter = object : EntityDeleteOrUpdateAdapter<LedgerAccount>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `debtors` SET `id` = ?,`name` = ?,`note` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ?,`publicId` = ?,`businessId` = ?,`branchId` = ?,`accountType` = ?,`category` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: LedgerAccount) {
            bindDebtor(statement, entity)
            statement.bindLong(12, entity.id)
        }
    }

    private val movementInsertAdapter = object : EntityInsertAdapter<MovementRecord>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `debt_movements` (`id`,`debtorId`,`timestamp`,`impactMinor`,`type`,`note`,`syncId`,`businessId`,`branchId`,`deviceId`,`actorId`,`accountCode`,`accountImpactMinor`,`reversesMovementId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MovementRecord) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.debtorId)
            statement.bindLong(3, entity.timestamp)
            statement.bindLong(4, entity.impactMinor)
            statement.bindText(5, entity.type)
            statement.bindText(6, entity.note)
            statement.bindText(7, entity.syncId)
            statement.bindText(8, entity.businessId)
            statement.bindText(9, entity.branchId)
            statement.bindText(10, entity.deviceId)
            statement.bindText(11, entity.actorId)
            statement.bindText(12, entity.accountCode)
            statement.bindLong(13, entity.accountImpactMinor)
            val reversesMovementId = entity.reversesMovementId
            if (reversesMovementId == null) statement.bindNull(14) else statement.bindLong(14, reversesMovementId)
        }
    }

    /** Stores a new debtor row and returns its id. */
    suspend fun insertDebtor(account: LedgerAccount): Long =
        performSuspending(db, false, true) { debtorInsertAdapter.insertAndReturnId(it, account) }

    /** Rewrites the debtor row with this account's id; returns the number of rows changed. */
    suspend fun update(account: LedgerAccount): Int =
        performSuspending(db, false, true) { debtorUpdateAdapter.handle(it, account) }

    /** The debtor with this id, or null (RoomQueryFunction kind 7). */
    suspend fun getByIdOnceOrNull(id: Long): LedgerAccount? =
        performSuspending(db, true, false, RoomQueryFunction(7, id)) as LedgerAccount?

    /** Number of debtors of the business and branch (QueryFunction kind 6). */
    suspend fun countDebtors(businessId: String, branchId: String): Int =
        performSuspending(db, true, false, QueryFunction(6, businessId, branchId)) as Int

    /** The movement with this id, or null (RoomQueryFunction kind 4). */
    suspend fun getMovement(id: Long): MovementRecord? =
        performSuspending(db, true, false, RoomQueryFunction(4, id)) as MovementRecord?

    /** Number of movements that reverse this one (RoomQueryFunction kind 5). */
    suspend fun countReversals(movementId: Long): Int =
        performSuspending(db, true, false, RoomQueryFunction(5, movementId)) as Int

    /** A debtor's movements, newest first (RoomQueryFunction kind 6). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMovements(debtorId: Long): List<MovementRecord> =
        performSuspending(db, true, false, RoomQueryFunction(6, debtorId)) as List<MovementRecord>

    /** Stores a new movement and returns its id. */
    suspend fun insertMovement(movement: MovementRecord): Long =
        performSuspending(db, false, true) { movementInsertAdapter.insertAndReturnId(it, movement) }

    private companion object {
        fun bindDebtor(statement: SQLiteStatement, entity: LedgerAccount) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.note)
            statement.bindLong(4, if (entity.isActive) 1L else 0L)
            statement.bindLong(5, entity.createdAt)
            statement.bindLong(6, entity.updatedAt)
            statement.bindText(7, entity.publicId)
            statement.bindText(8, entity.businessId)
            statement.bindText(9, entity.branchId)
            statement.bindText(10, entity.accountType)
            statement.bindText(11, entity.category)
        }
    }
}
