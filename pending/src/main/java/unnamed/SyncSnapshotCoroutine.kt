package unnamed

suspend fun syncSnapshot(
    repository: SnapshotRepository,
    accountId: Long,
    entry: SessionContext,
    type: String,
    balanceSource: BalanceBreakdown,
    entries: List<PendingEntry>,
    snapshotTag: String,
): Long {
    // The day id is resolved first so the OPENING or CLOSING mark and the snapshot share it; any
    // other type stores a snapshot without marking the day.
    val fieldDao = repository.dayDao
    val reconciliation = repository.snapshotDao
    val startTime = repository.getOrCreateDayId(accountId, entry)
    if (type == "OPENING") {
        fieldDao.markOpening(
            accountId,
            startTime
        )
    }
    if (type == "CLOSING") {
        fieldDao.markClosing(
            accountId,
            startTime
        )
    }
    val openingBalance = balanceSource.total()
    var totalDelta = 0L
    for (pending in entries) {
        totalDelta += pending.amount
    }
    // addExact throws ArithmeticException instead of wrapping; e.g. opening 10000 plus entries 250
    // and -100 gives 10150.
    val accountPositionMinor = Math.addExact(openingBalance, totalDelta)
    val syncId = Ids.newId()
    val snapshot = BalanceSnapshot(
        0L,
        startTime,
        accountId,
        type,
        openingBalance,
        totalDelta,
        accountPositionMinor,
        syncId,
        entry.userId,
        entry.userName,
        entry.deviceId,
        entry.deviceName
    )
    // The returned id becomes the parent of every balance line and entry row, so the snapshot must
    // be inserted first.
    val checkpointId = reconciliation.insertSnapshot(snapshot)
    repository.refresh()
    val stored = repository.bucketDao.getAll()
    val statusMap = HashMap<String, String>()
    for (bucket in stored) {
        statusMap[bucket.key] = bucket.label
    }
    // Keys with no stored bucket get a null order, which sorts before all configured ones; equal
    // orders fall back to key.
    val numberMap = HashMap<String, Int>()
    for (bucket in stored) {
        numberMap[bucket.key] = bucket.sortOrder
    }
    // Lines follow the configured bucket order.
    val sortedAmounts = balanceSource.amounts.entries.sortedWith(
        compareBy<Map.Entry<String, Long>> { numberMap[it.key] }.thenBy { it.key }
    )
    val records = ArrayList<SnapshotBalanceLine>()
    for ((key, value) in sortedAmounts) {
        // Buckets without a stored label still get a line, named by BucketLabels.
        var label = statusMap[key]
        if (label == null) {
            label = BucketLabels.labelFor(key)
        }
        records.add(
            SnapshotBalanceLine(
                0L,
                checkpointId,
                key,
                value,
                label
            )
        )
    }
    reconciliation.insertBalanceLines(records)
    // With no pending entries no entry insert is made at all.
    if (entries.isNotEmpty()) {
        val rows = ArrayList<SnapshotEntry>()
        for (pending in entries) {
            rows.add(
                SnapshotEntry(
                    0L,
                    checkpointId,
                    pending.sourceId,
                    pending.title,
                    pending.amount,
                    pending.category,
                    pending.note,
                    pending.reference
                )
            )
        }
        reconciliation.insertEntries(rows)
    }
    val auditLog = repository.auditLog
    val summary = "type=$type; accountPositionMinor=$accountPositionMinor; syncId=$syncId"
    val entryId = Ids.newId()
    auditLog.log(
        AuditEvent(
            accountId = accountId,
            tag = snapshotTag,
            action = "CHECK_SNAPSHOT",
            referenceId = checkpointId,
            details = summary,
            eventId = entryId,
            userId = entry.userId,
            userName = entry.userName,
            deviceId = entry.deviceId,
            deviceName = entry.deviceName,
        )
    )
    return checkpointId
}
