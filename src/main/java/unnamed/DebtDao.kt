package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * DAO over debtors and debt_movements.
 */
class DebtDao(@JvmField val db: RoomDatabase) {
    /**
     * The business/branch's debtors with their balances (the sum of their movements' impactMinor),
     * active ones first, then by name (QueryFunction kind 7).
     */
    suspend fun getDebtorBalances(businessId: String, branchId: String): List<DebtorBalance> =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("\n        SELECT\n            d.id AS id,\n            d.name AS name,\n            d.note AS note,\n            d.isActive AS isActive,\n            d.createdAt AS createdAt,\n            d.updatedAt AS updatedAt,\n            COALESCE(SUM(m.impactMinor), 0) AS balanceMinor,\n            d.accountType AS accountType,\n            d.category AS category,\n            EXISTS(SELECT 1 FROM debt_movements paid\n              WHERE paid.debtorId=d.id AND ((paid.type='LEDGER_SETTLEMENT' AND ((d.accountType='PAYABLE' AND paid.impactMinor>0) OR (d.accountType='RECEIVABLE' AND paid.impactMinor<0))) OR paid.type=CASE d.accountType WHEN 'RECEIVABLE' THEN 'REPAYMENT' WHEN 'PAYABLE' THEN 'PAYABLE_SETTLED' WHEN 'ADVANCE' THEN 'ADVANCE_SETTLED' ELSE '' END)\n              AND paid.id>COALESCE((SELECT MAX(restart.id) FROM debt_movements restart WHERE restart.debtorId=d.id AND restart.type='LEDGER_REOPENED' AND NOT EXISTS(SELECT 1 FROM debt_movements undo_restart WHERE undo_restart.reversesMovementId=restart.id)),0)\n              AND NOT EXISTS(SELECT 1 FROM debt_movements undo WHERE undo.reversesMovementId=paid.id)) AS hasSettlement\n        FROM debtors d\n        LEFT JOIN debt_movements m ON m.debtorId = d.id\n        WHERE d.businessId = ? AND d.branchId = ?\n        GROUP BY d.id\n        ORDER BY d.isActive DESC, d.name COLLATE NOCASE ASC\n        ")
            try {
                statement.bindText(1, businessId)
                statement.bindText(2, branchId)
                val result = ArrayList<DebtorBalance>()
                while (statement.step()) {
                    result.add(
                        DebtorBalance(
                            statement.getLong(0),
                            statement.getText(1),
                            statement.getText(2),
                            statement.getLong(3).toInt() != 0,
                            statement.getLong(4),
                            statement.getLong(5),
                            statement.getLong(6),
                            statement.getText(7),
                            statement.getText(8),
                            statement.getLong(9).toInt() != 0,
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
}
