package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Counts the audit rows that carry a tag as their event id (RemoteSupportHandler: a cloud support
 * action already recorded under "cloud_<id>" is not applied again).
 */
class TransactionTagQuery(private val tag: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM audit_logs WHERE eventId = ?")
        try {
            statement.bindText(1, tag)
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
