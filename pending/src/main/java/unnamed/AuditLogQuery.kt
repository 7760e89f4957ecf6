package unnamed

/**
 * Emits the audit log query flow for the selected item into [collector].
 * Variant 0 yields a list (empty without a selection), variant 1 a number (zero without a selection).
 */
suspend fun auditLogQuery(
    store: AuditLogStore,
    item: AuditItem?,
    startTime: Long,
    endTime: Long,
    accountId: String,
    userId: String,
    searchTerm: String,
    variant: Int,
    collector: BackupParams
) {
    val flow: DataFlow
    if (item == null) {
        flow = if (variant == 0) ConstantFlow(0, EmptyItemList.INSTANCE) else ConstantFlow(0, 0)
    } else {
        val dao = store.appDatabase.auditLogDao()
        // Trimmed, lowercased and wrapped in %; e.g. "  Foo " becomes "%foo%".
        val termQuery = "%${StringHelpers.trimWhitespace(searchTerm).toString().lowercase()}%"
        // The callable receives 1 for variant 0 and 0 for any other variant.
        flow = QueryFlows.createFlow(
            dao.database,
            false,
            arrayOf("audit_logs"),
            AuditQueryCallable(item.primaryId, item.secondaryId, startTime, endTime, accountId, userId, termQuery, if (variant == 0) 1 else 0)
        )
    }
    CoroutineUtils.emitAllFrom(collector, flow)
}
