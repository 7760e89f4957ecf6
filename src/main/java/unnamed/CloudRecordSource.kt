package unnamed

import org.json.JSONObject

/**
 * The local records the business cloud sync uploads (SyncContext.apiClient, CloudBackupUploader's
 * sessionService): the account and branch this installation is linked to, and the Room tables,
 * read page by page after the last row id. Each table record is {id, kind, timestamp, payload}
 * (audit rows: {id, kind, accountId, branchId, data}); the outbox gives it a revision when its
 * content changed since the last acknowledgement.
 */
class CloudRecordSource(private val client: ApiClient) {

    /** Queues the linked account and branch (also the session refresh before a backup upload). */
    fun register(accountId: String, branchId: String) {
        client.outboxDb.enqueue(
            listOf(
                JSONObject().put("id", "ACCOUNT:$accountId").put("kind", "ACCOUNT").put("accountId", accountId),
                JSONObject().put("id", "BRANCH:$branchId").put("kind", "BRANCH")
                    .put("accountId", accountId).put("branchId", branchId),
            ),
        )
    }

    fun refresh(accountId: String, branchId: String) = register(accountId, branchId)

    /**
     * One page of TRANSACTION, CHECK or AUDIT rows after the row id `after`: (row id, record).
     * Transactions and checks are the first commit's change records (SyncChangeFetcher: this
     * business's and branch's rows, 100 a page); audit rows have no such body and are paged here.
     */
    suspend fun records(type: String, accountId: String, branchId: String, after: Long): List<Pair<Long, JSONObject>> {
        if (type == "TRANSACTION" || type == "CHECK") {
            @Suppress("UNCHECKED_CAST")
            return (SyncChangeFetcher(AccountService(client.database), type, accountId, branchId, after, null)
                as suspend () -> List<Pair<Long, JSONObject>>).invoke()
        }
        require(type == "AUDIT") { "Unsupported record type." }
        return page(type, after, accountId, branchId)
    }

    /** Debtor/creditor accounts with their balances (DebtorPageLoader); history adds the details. */
    suspend fun ledgerRecords(accountId: String, branchId: String, after: Long, history: Boolean): List<Pair<Long, JSONObject>> =
        DebtorPageLoader(AccountService(client.database), accountId, branchId, after, history).load()

    /** The debt movements of this business's and branch's debtors (DebtMovementExporter). */
    suspend fun ledgerMovementRecords(accountId: String, branchId: String, after: Long): List<Pair<Long, JSONObject>> =
        DebtMovementExporter(AccountService(client.database), accountId, branchId, after).exportMovements()

    private fun page(
        type: String,
        after: Long,
        accountId: String,
        branchId: String,
    ): List<Pair<Long, JSONObject>> =
        client.database.openHelper.readableDatabase
            .query("SELECT * FROM audit_logs WHERE id > ? ORDER BY id LIMIT ?", arrayOf(after, PAGE_SIZE))
            .use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        val data = JSONObject()
                        for (i in 0 until cursor.columnCount) {
                            when (cursor.getType(i)) {
                                android.database.Cursor.FIELD_TYPE_NULL -> data.put(cursor.getColumnName(i), JSONObject.NULL)
                                android.database.Cursor.FIELD_TYPE_INTEGER -> data.put(cursor.getColumnName(i), cursor.getLong(i))
                                android.database.Cursor.FIELD_TYPE_FLOAT -> data.put(cursor.getColumnName(i), cursor.getDouble(i))
                                else -> data.put(cursor.getColumnName(i), cursor.getString(i))
                            }
                        }
                        val rowId = data.getLong("id")
                        add(
                            rowId to JSONObject().put("id", "$type:$branchId:$rowId").put("kind", type)
                                .put("accountId", accountId).put("branchId", branchId).put("data", data),
                        )
                    }
                }
            }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
