package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO over transactions.
 */
class TransactionDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<TransactionEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `transactions` (`id`,`timestamp`,`completedAt`,`type`,`subtype`,`provider`,`amountMinor`,`profitMinor`,`physicalCashImpactMinor`,`providerBalanceImpactMinor`,`providerAccountCode`,`phoneNumber`,`reference`,`source`,`note`,`verificationNote`,`status`,`statusUpdatedAt`,`syncId`,`businessId`,`branchId`,`deviceId`,`actorId`,`subscriptionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TransactionEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.timestamp)
            val completedAt = entity.completedAt
            if (completedAt == null) statement.bindNull(3) else statement.bindLong(3, completedAt)
            statement.bindText(4, entity.type)
            statement.bindText(5, entity.subtype)
            statement.bindText(6, entity.provider)
            statement.bindLong(7, entity.amountMinor)
            statement.bindLong(8, entity.profitMinor)
            statement.bindLong(9, entity.physicalCashImpactMinor)
            statement.bindLong(10, entity.providerBalanceImpactMinor)
            statement.bindText(11, entity.providerAccountCode)
            statement.bindText(12, entity.phoneNumber)
            statement.bindText(13, entity.reference)
            statement.bindText(14, entity.source)
            statement.bindText(15, entity.note)
            statement.bindText(16, entity.verificationNote)
            statement.bindText(17, entity.status)
            statement.bindLong(18, entity.statusUpdatedAt)
            statement.bindText(19, entity.syncId)
            statement.bindText(20, entity.businessId)
            statement.bindText(21, entity.branchId)
            statement.bindText(22, entity.deviceId)
            statement.bindText(23, entity.actorId)
            statement.bindLong(24, entity.subscriptionId.toLong())
        }
    }

    /** Inserts one transaction and returns its new id. */
    suspend fun insert(entity: TransactionEntity): Long =
        performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    /**
     * Sets status, completedAt, reference and verificationNote of one transaction (TransactionQuery2
     * mode 0); the number of rows changed, 0 when no row has the id.
     */
    suspend fun updateStatus(
        id: Long,
        status: String,
        completedAt: Long?,
        reference: String,
        verificationNote: String,
        statusUpdatedAt: Long,
    ): Int = performSuspending(
        db, false, true,
        TransactionQuery2(status, completedAt, reference, verificationNote, statusUpdatedAt, id),
    ) as Int

    /**
     * Sets the status of one transaction only while its statusUpdatedAt and syncId are still the
     * given ones, so a concurrent change makes it update no row. Returns the rows changed.
     */
    suspend fun updateStatusIfUnchanged(
        id: Long,
        status: String,
        expectedStatusUpdatedAt: Long,
        expectedSyncId: String,
        verificationNote: String,
        statusUpdatedAt: Long,
    ): Int = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare(
            "UPDATE transactions SET status = ?, verificationNote = ?, statusUpdatedAt = ? WHERE id = ? AND statusUpdatedAt = ? AND syncId = ?"
        )
        try {
            statement.bindText(1, status)
            statement.bindText(2, verificationNote)
            statement.bindLong(3, statusUpdatedAt)
            statement.bindLong(4, id)
            statement.bindLong(5, expectedStatusUpdatedAt)
            statement.bindText(6, expectedSyncId)
            statement.step()
            getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }

    /** Sets the profit and verification note of one transaction; the rows changed. */
    suspend fun updateProfit(id: Long, profitMinor: Long, verificationNote: String, statusUpdatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE transactions SET profitMinor = ?, verificationNote = ?, statusUpdatedAt = ? WHERE id = ?"
            )
            try {
                statement.bindLong(1, profitMinor)
                statement.bindText(2, verificationNote)
                statement.bindLong(3, statusUpdatedAt)
                statement.bindLong(4, id)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /**
     * Sets the note and verification note of one transaction (TransactionRecorder.completeSuccess,
     * the immediate review); the rows changed.
     */
    suspend fun updateNotes(id: Long, note: String, verificationNote: String, statusUpdatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE transactions SET note = ?, verificationNote = ?, statusUpdatedAt = ? WHERE id = ?"
            )
            try {
                statement.bindText(1, note)
                statement.bindText(2, verificationNote)
                statement.bindLong(3, statusUpdatedAt)
                statement.bindLong(4, id)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /**
     * USSD transactions of one provider account and type with timestamp in [fromTime, toTime],
     * newest first (TransactionQuery2 mode 1).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun findUssdAttempts(
        businessId: String,
        branchId: String,
        providerAccountCode: String,
        type: String,
        fromTime: Long,
        toTime: Long,
    ): List<TransactionEntity> = performSuspending(
        db, true, false,
        TransactionQuery2(businessId, branchId, providerAccountCode, type, fromTime, toTime),
    ) as List<TransactionEntity>

    /** Rows of a SELECT * FROM transactions query built at run time (values bound by the query). */
    suspend fun query(query: RoomRawQuery): List<TransactionEntity> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                query.getBindingFunction().invoke(statement)
                val rows = ArrayList<TransactionEntity>()
                while (statement.step()) rows.add(readRow(statement))
                rows
            } finally {
                statement.close()
            }
        }

    /** The single number a SELECT COUNT(*) query built at run time gives. */
    suspend fun count(query: RoomRawQuery): Int =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                query.getBindingFunction().invoke(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    private fun readRow(statement: SQLiteStatement): TransactionEntity {
        val completedAt = getColumnIndexOrThrow(statement, "completedAt")
        return TransactionEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getLong(getColumnIndexOrThrow(statement, "timestamp")),
            if (statement.isNull(completedAt)) null else statement.getLong(completedAt),
            statement.getText(getColumnIndexOrThrow(statement, "type")),
            statement.getText(getColumnIndexOrThrow(statement, "subtype")),
            statement.getText(getColumnIndexOrThrow(statement, "provider")),
            statement.getLong(getColumnIndexOrThrow(statement, "amountMinor")),
            statement.getLong(getColumnIndexOrThrow(statement, "profitMinor")),
            statement.getLong(getColumnIndexOrThrow(statement, "physicalCashImpactMinor")),
            statement.getLong(getColumnIndexOrThrow(statement, "providerBalanceImpactMinor")),
            statement.getText(getColumnIndexOrThrow(statement, "providerAccountCode")),
            statement.getText(getColumnIndexOrThrow(statement, "phoneNumber")),
            statement.getText(getColumnIndexOrThrow(statement, "reference")),
            statement.getText(getColumnIndexOrThrow(statement, "source")),
            statement.getText(getColumnIndexOrThrow(statement, "note")),
            statement.getText(getColumnIndexOrThrow(statement, "verificationNote")),
            statement.getText(getColumnIndexOrThrow(statement, "status")),
            statement.getLong(getColumnIndexOrThrow(statement, "statusUpdatedAt")),
            statement.getText(getColumnIndexOrThrow(statement, "syncId")),
            statement.getText(getColumnIndexOrThrow(statement, "businessId")),
            statement.getText(getColumnIndexOrThrow(statement, "branchId")),
            statement.getText(getColumnIndexOrThrow(statement, "deviceId")),
            statement.getText(getColumnIndexOrThrow(statement, "actorId")),
            statement.getLong(getColumnIndexOrThrow(statement, "subscriptionId")).toInt(),
        )
    }

    /** The transaction with this id, or null (RoomQueryFunction kind 9). */
    suspend fun findById(id: Long): TransactionEntity? =
        performSuspending(db, true, false, RoomQueryFunction(9, id)) as TransactionEntity?

    /**
     * Number of balance-check snapshots stored for the business and branch (the legacy checks
     * migration imports only while this is 0) (QueryFunction kind 0).
     */
    suspend fun findBySeller(businessId: String, branchId: String): Int =
        performSuspending(db, true, false, QueryFunction(0, businessId, branchId)) as Int

    /** The stored link of a carrier transaction id for this business, branch and provider account, or null. */
    suspend fun findEvidenceBinding(
        businessId: String,
        branchId: String,
        providerAccountCode: String,
        carrierTransactionId: String,
    ): CarrierRecord? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare(
            "SELECT transactionId FROM network_evidence_bindings WHERE businessId = ? AND branchId = ? AND providerAccountCode = ? AND carrierTransactionId = ? LIMIT 1"
        )
        try {
            statement.bindText(1, businessId)
            statement.bindText(2, branchId)
            statement.bindText(3, providerAccountCode)
            statement.bindText(4, carrierTransactionId)
            if (statement.step()) {
                CarrierRecord(statement.getLong(0), businessId, branchId, providerAccountCode, carrierTransactionId)
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

    /** Stores the link of a carrier transaction id to its transaction. */
    suspend fun insertEvidenceBinding(record: CarrierRecord) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT INTO network_evidence_bindings (businessId, branchId, providerAccountCode, carrierTransactionId, transactionId) VALUES (?, ?, ?, ?, ?)"
            )
            try {
                statement.bindText(1, record.businessId)
                statement.bindText(2, record.branchId)
                statement.bindText(3, record.providerCode)
                statement.bindText(4, record.externalTransactionId)
                statement.bindLong(5, record.transactionId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Transactions of this business, branch and provider account whose reference is the carrier
     * transaction id (how a carrier id was kept before it had its own link).
     */
    suspend fun findByCarrierReference(
        businessId: String,
        branchId: String,
        providerAccountCode: String,
        reference: String,
    ): List<TransactionEntity> = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare(
            "SELECT * FROM transactions WHERE businessId = ? AND branchId = ? AND providerAccountCode = ? AND reference = ? ORDER BY id"
        )
        try {
            statement.bindText(1, businessId)
            statement.bindText(2, branchId)
            statement.bindText(3, providerAccountCode)
            statement.bindText(4, reference)
            val rows = ArrayList<TransactionEntity>()
            while (statement.step()) rows.add(readRow(statement))
            rows
        } finally {
            statement.close()
        }
    }

    /** Sets the amount of one transaction; the rows changed. */
    suspend fun updateAmount(amountMinor: Long, id: Long): Int = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("UPDATE transactions SET amountMinor = ? WHERE id = ?")
        try {
            statement.bindLong(1, amountMinor)
            statement.bindLong(2, id)
            statement.step()
            getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }

    /** Time of the latest balance-check snapshot of the business and branch, or null. */
    suspend fun latestCheckSnapshotAt(businessId: String, branchId: String): Long? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT MAX(timestamp) FROM check_snapshots WHERE businessId = ? AND branchId = ?")
            try {
                statement.bindText(1, businessId)
                statement.bindText(2, branchId)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }
}
