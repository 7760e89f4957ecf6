/*
 * Stores a balance checkpoint for one account and day: an optional opening or closing mark, a
 * snapshot row, one labelled line per balance bucket, one row per entry, then an audit event. The
 * snapshot goes in first because its returned id links every child row and the audit event. Bucket
 * labels and order come from the stored field list, which is read after seedDefaultFields.
 */
package unnamed

import java.util.UUID

suspend fun syncSnapshot(
    repository: CheckFieldManager,
    accountId: Long,
    entry: AppIdentity,
    type: String,
    balanceSource: WalletBalances,
    entries: List<RecordItem>,
    snapshotTag: String,
): Long {
    val fieldDao = repository.fieldDao
    // fieldDao and reconciliation are the same DAO object; the second name is used for the
    // snapshot inserts.
    val reconciliation = repository.fieldDao
    val startTime = repository.getOrCreateDayId(accountId, entry)
    // A type other than OPENING or CLOSING marks nothing but still produces a snapshot.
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
    // addExact throws ArithmeticException instead of wrapping on overflow; for example, opening
    // 1000 with entries of 200 and -50 gives a delta of 150 and a position of 1150.
    val accountPositionMinor = Math.addExact(openingBalance, totalDelta)
    val syncId = UUID.randomUUID().toString()
    val snapshot = CheckSnapshotEntity(
        0L,
        startTime,
        accountId,
        type,
        openingBalance,
        totalDelta,
        accountPositionMinor,
        syncId,
        entry.businessId,
        entry.branchId,
        entry.deviceId,
        entry.actorId
    )
    val checkpointId = reconciliation.insertSnapshot(snapshot)
    repository.seedDefaultFields()
    val stored = repository.fieldRepository.getAll()
    val statusMap = HashMap<String, String>()
    for (bucket in stored) {
        // If a code appears twice, the later stored field's label wins.
        statusMap[bucket.code] = bucket.label
    }
    // A code missing from this map yields null, which compareBy sorts before every numbered code;
    // equal orders fall back to key order.
    val numberMap = HashMap<String, Int>()
    for (bucket in stored) {
        numberMap[bucket.code] = bucket.sortOrder
    }
    // Lines follow the configured bucket order.
    val sortedAmounts = balanceSource.amounts.entries.sortedWith(
        compareBy<Map.Entry<String, Long>> { numberMap[it.key] }.thenBy { it.key }
    )
    val records = ArrayList<CheckBalanceEntity>()
    for ((key, value) in sortedAmounts) {
        var label = statusMap[key]
        if (label == null) {
            label = BucketLabels.labelFor(key)
        }
        records.add(
            CheckBalanceEntity(
                0L,
                checkpointId,
                key,
                value,
                label
            )
        )
    }
    reconciliation.insertBalanceLines(records)
    // With an empty entry list, the snapshot has a zero delta and no debt rows are written.
    if (entries.isNotEmpty()) {
        val rows = ArrayList<CheckDebtSnapshotEntity>()
        for (pending in entries) {
            rows.add(
                CheckDebtSnapshotEntity(
                    0L,
                    checkpointId,
                    pending.sourceDebtorId,
                    pending.name,
                    pending.amount,
                    pending.note,
                    pending.accountType,
                    pending.category
                )
            )
        }
        reconciliation.insertEntries(rows)
    }
    val auditLog = repository.auditLog
    val summary = "type=$type; accountPositionMinor=$accountPositionMinor; syncId=$syncId"
    // The audit event gets its own random id, separate from the snapshot's syncId.
    val entryId = UUID.randomUUID().toString()
    auditLog.insert(
        LedgerEvent(
            timestamp = accountId,
            action = snapshotTag,
            entityType = "CHECK_SNAPSHOT",
            entityId = checkpointId,
            details = summary,
            eventId = entryId,
            businessId = entry.businessId,
            branchId = entry.branchId,
            deviceId = entry.deviceId,
            actorId = entry.actorId,
        )
    )
    return checkpointId
}
