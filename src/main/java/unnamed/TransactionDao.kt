package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * DAO over transactions.
 */
class TransactionDao(@JvmField val db: RoomDatabase) {
    /** The transaction with this id, or null. */
    suspend fun findById(id: Long): TransactionEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM transactions WHERE id = ? LIMIT 1")
            try {
                statement.bindLong(1, id)
                if (!statement.step()) {
                    null
                } else {
                    val completedAt = getColumnIndexOrThrow(statement, "completedAt")
                    TransactionEntity(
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
            } finally {
                statement.close()
            }
        }

    /**
     * Number of balance-check snapshots stored for the business and branch (the legacy checks
     * migration imports only while this is 0).
     */
    suspend fun findBySeller(businessId: String, branchId: String): Int =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM check_snapshots WHERE businessId = ? AND branchId = ?")
            try {
                statement.bindText(1, businessId)
                statement.bindText(2, branchId)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
}
