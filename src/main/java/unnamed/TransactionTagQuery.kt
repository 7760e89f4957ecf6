package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Counts the audit rows that carry a tag as their event id (RemoteSupportHandler: a cloud support
 * action already recorded under "cloud_<id>" is not applied again). The first commit's name for
 * DatabaseTask with kind 0, which runs the count; this class only gives it the Int result type.
 */
class TransactionTagQuery(private val tag: String, private val kind: Int) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int = DatabaseTask(tag, kind).invoke(connection) as Int
}
