/*
 * Coordinates ledger accounts and their movements for the business and branch of the local device
 * identity. Write operations check permissions through debtManager, validate their arguments, and
 * resolve the identity through accountApi. Each then runs a job object inside a Room transaction,
 * handing it this service. Reads go straight to the ledger DAO. addLedgerMovement writes a
 * movement row and an audit log entry one after the other, without opening its own transaction.
 */
package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.data.local.MoMoDatabase
import java.util.UUID

class LedgerService(
    private val database: MoMoDatabase,
    private val accountApi: DeviceIdentityRepository,
    private val debtManager: PermissionManager,
) {
    /**
     * Ledger DAO used for debtor counts, balance rows, movement reads and movement inserts.
     */
    internal val ioScope: DebtDao = database.ledgerDao()
    /**
     * Audit log DAO; within this class, only addLedgerMovement writes to it.
     */
    internal val ledgerRepository: AuditLogDao = database.auditLogDao()

    /**
     * Returns the countDebtors result, scoped to the business and branch ids of the local device
     * identity.
     */
    suspend fun fetchSettings(): Int {
        val identity = accountApi.ensureLocalDevice()
        val businessId = identity.businessId
        val branchId = identity.branchId
        return ioScope.countDebtors(businessId, branchId)
    }

    suspend fun createAccount(
        name: String,
        side: String,
        category: String,
        openingAmountMinor: Long,
        note: String,
        timestamp: Long,
    ): Any? {
        // The permission check runs before any argument validation, so a caller without
        // MANAGE_DEBT gets the permission failure even when the arguments are also invalid.
        debtManager.requirePermission("MANAGE_DEBT")
        if (!AccountTypes.values.contains(side)) {
            throw IllegalArgumentException("Choose Debtor or Creditor.")
        }
        if (!CategoryTypes.values.contains(category)) {
            throw IllegalArgumentException("Invalid account category.")
        }
        // An opening amount of zero is accepted; only negative amounts are rejected, and each
        // failed check throws without opening a transaction.
        if (openingAmountMinor < 0L) {
            throw IllegalArgumentException("Opening amount cannot be negative.")
        }
        // The identity is resolved only after every check has passed.
        val identity = accountApi.ensureLocalDevice()
        // The job runs inside the transaction, so its writes commit or roll back together, and
        // whatever it returns is passed back to the caller unchanged.
        return database.withTransaction {
            CreateLedgerAccountJob(name, this, identity, side, note, timestamp, category, openingAmountMinor)()
        }
    }

    suspend fun recordAdjustment(
        name: String,
        amountMinor: Long,
        note: String,
        timestamp: Long,
        type: String,
    ): Any? {
        // Unlike the other write methods, this one does no permission check or argument validation
        // of its own before starting the transaction.
        val identity = accountApi.ensureLocalDevice()
        return database.withTransaction {
            UpdateBalanceContinuation(name, amountMinor, this, identity, timestamp, note, type)()
        }
    }

    /**
     * A scan of every row in the business and branch scope. An unknown accountId yields 0, the
     * same as an account whose balance is zero.
     */
    suspend fun getBalance(accountId: Long, businessId: String, branchId: String): Long {
        // Rows come from the same query that getAccountList uses, and the loop below stops at the
        // first row with a matching id.
        val rows = ioScope.getDebtorBalances(businessId, branchId)
        var match: DebtorBalance? = null
        for (row in rows) {
            if (row.id == accountId) {
                match = row
                break
            }
        }
        return match?.balanceMinor ?: 0L
    }

    suspend fun getAccountList(): List<DebtorBalance> {
        val identity = accountApi.ensureLocalDevice()
        val businessId = identity.businessId
        val branchId = identity.branchId
        val iterable: List<DebtorBalance> =
            ioScope.getDebtorBalances(businessId, branchId)
        // Each DAO row is rebuilt field by field into a new DebtorBalance, and the list is
        // presized to the row count while keeping the DAO's order.
        val list = ArrayList<DebtorBalance>(iterable.size)
        for (row in iterable) {
            list.add(
                DebtorBalance(
                    row.id, row.name, row.note, row.isActive, row.createdAt,
                    row.updatedAt, row.balanceMinor, row.accountType, row.category, row.hasSettlement,
                ),
            )
        }
        return list
    }

    suspend fun getLedgerMovements(accountId: Long): List<DebtMovement> {
        val iterable: List<MovementRecord> =
            ioScope.getMovements(accountId)
        // Ids of movements that a later movement reverses
        val list = ArrayList<Long>()
        // First pass: gathers every id that some movement names as the one it reverses.
        for (movement in iterable) {
            val reversesId = movement.reversesMovementId
            if (reversesId != null) {
                list.add(reversesId)
            }
        }
        val set = list.toSet()
        val movements = ArrayList<DebtMovement>(iterable.size)
        // Second pass: flags each movement whose id was gathered. For example, if movement 7
        // reverses movement 5, then 5 gets true and 7 gets false.
        for (movement in iterable) {
            val id = movement.id
            val contains = set.contains(id)
            movements.add(
                DebtMovement(
                    movement.id, movement.debtorId, movement.timestamp, movement.impactMinor,
                    movement.type, movement.note, movement.accountCode, movement.accountImpactMinor,
                    movement.reversesMovementId, contains,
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
        businessId: String,
        branchId: String,
        deviceId: String,
        actorId: String,
    ): Long {
        // Every movement gets a fresh random UUID string, and the same scope, device and actor ids
        // are reused for the audit entry.
        val record = MovementRecord(
            0L, accountId, occurredAt, impactMinor, type, note, UUID.randomUUID().toString(),
            businessId, branchId, deviceId, actorId, balanceAccount, balanceImpactMinor, reversesId,
        )
        val movementId: Long = ioScope.insertMovement(record)
        // Only the exact type string "REVERSAL" is logged as a reversal, and every other type is
        // logged as an addition.
        val action = if (type == "REVERSAL") "LEDGER_MOVEMENT_REVERSED" else "LEDGER_MOVEMENT_ADDED"
        val entityId = accountId
        val builder = StringBuilder("movementId=")
        builder.append(movementId)
        builder.append("; impactMinor=")
        builder.append(impactMinor)
        builder.append("; balanceAccount=")
        builder.append(balanceAccount)
        builder.append("; balanceImpactMinor=").append(balanceImpactMinor).append("; type=")
        // Gives text such as "movementId=12; impactMinor=500; balanceAccount=CASH;
        // balanceImpactMinor=-500; type=PAYMENT; reverses=null", where a null reversesId is
        // written as "null".
        val details = builder.append(type).append("; reverses=").append(reversesId).toString()
        val entryId = UUID.randomUUID().toString()
        // The audit entry is keyed to the account id and carries the movement note as its reason.
        val entry = LedgerEvent(
            timestamp = occurredAt, action = action, entityType = "LEDGER_ACCOUNT", entityId = entityId, details = details, eventId = entryId,
            businessId = businessId, branchId = branchId, deviceId = deviceId, actorId = actorId, reason = note,
        )
        ledgerRepository.insert(entry)
        return movementId
    }

    suspend fun writeOffDebt(
        accountId: Long,
        type: String,
        amountMinor: Long,
        accountCode: String,
        note: String,
        occurredAt: Long,
        convertAccount: Boolean,
        expectedBalance: Long?,
    ): Any? {
        val isWriteOff = type == "WRITE_OFF"
        // WRITE_OFF and FORGIVEN require WRITE_OFF_DEBT, and every other type falls back to
        // MANAGE_DEBT.
        if (isWriteOff || type == "FORGIVEN") {
            debtManager.requirePermission("WRITE_OFF_DEBT")
        } else {
            debtManager.requirePermission("MANAGE_DEBT")
        }
        // Zero is rejected here, whereas createAccount accepts a zero opening amount.
        if (amountMinor <= 0L) {
            throw IllegalArgumentException("Amount must be greater than zero.")
        }
        val identity = accountApi.ensureLocalDevice()
        return database.withTransaction {
            ConvertLedgerAccount(
                this, accountId, identity, type, expectedBalance, convertAccount,
                amountMinor, accountCode, occurredAt, note,
            ).convert()
        }
    }

    suspend fun reverseDebt(movementId: Long, reason: String, occurredAt: Long): Any? {
        debtManager.requirePermission("REVERSE_DEBT")
        // The reason is trimmed before the check, so a reason of only spaces, such as "   ", has
        // length 0 and is rejected.
        if (reason.trim().length <= 0) {
            throw IllegalArgumentException("A reversal reason is required.")
        }
        val identity = accountApi.ensureLocalDevice()
        return database.withTransaction {
            LedgerMovementReversal(this, movementId, identity, occurredAt, reason)()
        }
    }
}
