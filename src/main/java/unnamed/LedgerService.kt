package unnamed

import com.ixratec.momo.data.local.MoMoDatabase

class LedgerService(
    private val database: MoMoDatabase,
    private val accountApi: DeviceIdentityRepository,
    private val debtManager: PermissionManager,
) {
    private val ioScope: Database = database.ledgerDao()
    private val ledgerRepository: AuditLogDao = database.auditLogDao()

    suspend fun fetchSettings(): Any? {
        val identity = accountApi.ensureLocalDevice()
        val workspaceId = identity.workspaceId
        val deviceId = identity.deviceId
        return QueryRunner.execute(ScopedQuery(6, workspaceId, deviceId), ioScope.db, true, false)
    }

    suspend fun createAccount(
        name: String,
        side: String,
        category: String,
        openingAmountMinor: Long,
        note: String,
        timestamp: Long,
    ): Any? {
        // The permission check runs before any validation, so a caller without MANAGE_DEBT is
        // stopped even when the input is also invalid.
        debtManager.requirePermission("MANAGE_DEBT")
        if (!AccountTypes.values.contains(side)) {
            Logger.illegalArgument("Choose Debtor or Creditor.")
            return null
        }
        if (!CategoryTypes.values.contains(category)) {
            Logger.illegalArgument("Invalid account category.")
            return null
        }
        // An opening amount of zero is accepted; only negative amounts are rejected, and each
        // failed check returns null without opening a transaction.
        if (openingAmountMinor < 0L) {
            Logger.illegalArgument("Opening amount cannot be negative.")
            return null
        }
        val identity = accountApi.ensureLocalDevice()
        return ListUtils.runInTransaction(
            database,
            ConvertLedgerAccount(name, this, identity, side, note, timestamp, category, openingAmountMinor, null),
        )
    }

    suspend fun updateAccountBalance(
        name: String,
        accountId: Long,
        side: String,
        timestamp: Long,
        note: String,
    ): Any? {
        val identity = accountApi.ensureLocalDevice()
        return ListUtils.runInTransaction(
            database,
            UpdateBalanceContinuation(name, accountId, this, identity, timestamp, side, note, null),
        )
    }

    /**
     * A scan of every row in the workspace and device scope. An unknown accountId yields 0, the
     * same as an account whose balance is zero.
     */
    suspend fun getBalance(accountId: Long, workspaceId: String, deviceId: String): Long {
        val rows = QueryRunner.execute(ScopedQuery(7, workspaceId, deviceId), ioScope.db, true, false)
        var match: LedgerRow? = null
        for (row in rows as Iterable<*>) {
            if ((row as LedgerRow).id == accountId) {
                match = row
                break
            }
        }
        return match?.balanceMinor ?: 0L
    }

    suspend fun getAccountList(): List<DebtorBalance> {
        val identity = accountApi.ensureLocalDevice()
        val workspaceId = identity.workspaceId
        val deviceId = identity.deviceId
        val iterable: List<LedgerRow> =
            QueryRunner.execute(ScopedQuery(7, workspaceId, deviceId), ioScope.db, true, false)
        // One DebtorBalance per row, in the order the query returned them.
        val list = ArrayList<DebtorBalance>(ListUtils.sizeOrDefault(iterable))
        for (row in iterable) {
            list.add(
                DebtorBalance(
                    row.id, row.name, row.side, row.category, row.note,
                    row.openingAmountMinor, row.balanceMinor, row.createdAt, row.updatedAt, row.lastMovementAt,
                ),
            )
        }
        return list
    }

    suspend fun getLedgerMovements(accountId: Long): List<DebtMovement> {
        val iterable: List<MovementRecord> =
            QueryRunner.execute(IdQuery(6, accountId), ioScope.db, true, false)
        // Ids of movements that a later movement reverses
        val list = ArrayList<Long>()
        for (movement in iterable) {
            val reversesId = movement.reversesId
            if (reversesId != null) {
                list.add(reversesId)
            }
        }
        // Reversed ids are collected first so that the second pass can flag a movement even when
        // the movement reversing it comes later in the list.
        val set = CollectionUtils.toSet(list)
        val movements = ArrayList<DebtMovement>(ListUtils.sizeOrDefault(iterable))
        for (movement in iterable) {
            val id = movement.id
            // True when some movement in this account's list reverses this one.
            val contains = set.contains(id)
            movements.add(
                DebtMovement(
                    movement.id, movement.accountId, movement.occurredAt, movement.impactMinor,
                    movement.type, movement.note, movement.balanceAccount, movement.balanceImpactMinor,
                    movement.reversesId, contains,
                ),
            )
        }
        return movements
    }

    suspend fun addLedgerMovement(
        accountId: Long,
        impactMinor: Long,
        type: String,
        note: String,
        balanceAccount: String,
        balanceImpactMinor: Long,
        reversesId: Long?,
        occurredAt: Long,
        actorId: String,
        actorName: String,
        actorRole: String,
        actorDevice: String,
    ): Long {
        // An id of 0 leaves the database to assign the movement id, which the insert returns.
        val record = MovementRecord(
            0L, accountId, occurredAt, impactMinor, type, note, IdUtils.newId(),
            actorId, actorName, actorRole, actorDevice, balanceAccount, balanceImpactMinor, reversesId,
        )
        val movementId: Long = QueryRunner.execute(DaoWriteCall(ioScope, 20, record), ioScope.db, false, true)
        // Any type other than "REVERSAL" is logged as an added movement.
        val action = if (type == "REVERSAL") "LEDGER_MOVEMENT_REVERSED" else "LEDGER_MOVEMENT_ADDED"
        val entityId = accountId
        val builder = StringBuilder("movementId=")
        builder.append(movementId)
        builder.append("; impactMinor=")
        builder.append(impactMinor)
        builder.append("; balanceAccount=")
        builder.append(balanceAccount)
        IdUtils.appendLabeled(builder, "; balanceImpactMinor=", balanceImpactMinor, "; type=")
        val details = builder.append(type).append("; reverses=").append(reversesId).toString()
        val entryId = IdUtils.newId()
        // The audit entry is keyed to the account, not the movement. It is written after the
        // insert so that its details can carry the generated movementId.
        val entry = AuditLogEntry(
            occurredAt, action, "LEDGER_ACCOUNT", entityId, details, entryId,
            actorId, actorName, actorRole, actorDevice, note, 1,
        )
        ledgerRepository.insert(entry)
        return movementId
    }

    suspend fun writeOffDebt(
        accountId: Long,
        type: String,
        amountMinor: Long,
        note: String,
        balanceAccount: String,
        occurredAt: Long,
        affectsBalance: Boolean,
        reversesId: Long?,
    ): Any? {
        val isWriteOff = type == "WRITE_OFF"
        // Write-offs and forgiveness need WRITE_OFF_DEBT. Every other type needs only MANAGE_DEBT.
        if (isWriteOff || type == "FORGIVEN") {
            debtManager.requirePermission("WRITE_OFF_DEBT")
        } else {
            debtManager.requirePermission("MANAGE_DEBT")
        }
        // The amount must be strictly positive. The type, not the sign of the amount, decides what
        // the movement does.
        if (amountMinor <= 0L) {
            Logger.illegalArgument("Amount must be greater than zero.")
            return null
        }
        val identity = accountApi.ensureLocalDevice()
        return ListUtils.runInTransaction(
            database,
            RecordDebtMovementJob(
                this, accountId, identity, type, reversesId, affectsBalance,
                amountMinor, note, occurredAt, balanceAccount, null,
            ),
        )
    }

    suspend fun reverseDebt(movementId: Long, reason: String, occurredAt: Long): Any? {
        debtManager.requirePermission("REVERSE_DEBT")
        // A reason made only of whitespace counts as empty and is rejected.
        if (reason.trim().length <= 0) {
            Logger.illegalArgument("A reversal reason is required.")
            return null
        }
        val identity = accountApi.ensureLocalDevice()
        return ListUtils.runInTransaction(
            database,
            ReverseMovementJob(this, movementId, identity, occurredAt, reason, null),
        )
    }
}
