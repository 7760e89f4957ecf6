/*
 * Reverses one ledger movement by posting an opposite REVERSAL entry. It loads the movement and
 * its account and rejects movements from another branch or service, reversal entries, paired link
 * transfers and movements already reversed. It then recomputes the balance without the movement,
 * updates the account's type and owner, logs an event when the type changes, and inserts the
 * reversal. Each rejection returns whatever IllegalStateHelper.fail yields.
 */
package unnamed

import java.util.UUID
import unnamed.AppIdentity as AttemptSummary
import unnamed.LedgerService as LedgerRepository

internal class LedgerMovementReversal(
    private val repository: LedgerRepository,
    private val movementId: Long,
    private val scope: AttemptSummary,
    private val ownerId: Long,
    private val reversalNote: String,
) {
    suspend operator fun invoke(): Any? {
        val original = repository.ioScope.getMovement(movementId)
        if (original == null) {
            return IllegalStateHelper.fail("Movement not found.")
        }
        if (original.businessId != scope.businessId || original.branchId != scope.branchId) {
            return IllegalStateHelper.fail("Movement belongs to another data scope.")
        }
        if (original.type == "REVERSAL") {
            return IllegalStateHelper.fail("A reversal event cannot itself be reversed.")
        }
        if (original.type == "LEDGER_LINK_TRANSFER") {
            return IllegalStateHelper.fail("Internal counterparty-link transfers must remain paired.")
        }
        // Any existing reversal that points at this movement blocks a second one, so this path
        // reverses each movement at most once.
        val alreadyReversed = repository.ioScope.countReversals(original.id) != 0
        if (alreadyReversed) {
            return IllegalStateHelper.fail("This movement has already been reversed.")
        }
        val account = repository.ioScope.getByIdOnceOrNull(original.debtorId)
        if (account == null) {
            return IllegalStateHelper.fail("Ledger account not found.")
        }
        // This is the balance after the movement is removed. For example, a current balance of 500
        // minus an amount of 200 gives 300, and subtractExact throws ArithmeticException rather
        // than wrapping on Long overflow.
        val movedBalance =
            Math.subtractExact(
                repository.getBalance(account.id, scope.businessId, scope.branchId),
                original.impactMinor,
            )
        val derivedType = LedgerMath.typeForBalance(account.accountType, movedBalance)
        LedgerMath.checkBalance(derivedType, movedBalance)
        // The account is written before the reversal row is inserted, with its type derived from
        // the new balance and ownerId set to the caller's.
        repository.ioScope.update(
            account.copy(accountType = derivedType, updatedAt = ownerId),
        )
        if (derivedType != account.accountType) {
            val previousType = account.accountType
            repository.ledgerRepository.insert(
                LedgerEvent(
                    0L,
                    ownerId,
                    "LEDGER_ACCOUNT_CONVERSION_REVERSED",
                    "LEDGER_ACCOUNT",
                    account.id,
                    "previousType=$previousType; type=$derivedType; balanceMinor=$movedBalance; reversedMovementId=${original.id}",
                    UUID.randomUUID().toString(),
                    scope.businessId,
                    scope.branchId,
                    scope.deviceId,
                    scope.actorId,
                    reversalNote,
                ),
            )
        }
        // The reversal negates both the amount and the balance, so an amount of 200 is posted as
        // -200. reversedId links the entry back to the original for the duplicate check above.
        return repository.addLedgerMovement(
            accountId = original.debtorId,
            impactMinor = -original.impactMinor,
            type = "REVERSAL",
            note = reversalNote.trim(),
            balanceAccount = original.accountCode,
            balanceImpactMinor = -original.accountImpactMinor,
            reversesId = original.id,
            occurredAt = ownerId,
            businessId = scope.businessId,
            branchId = scope.branchId,
            deviceId = scope.deviceId,
            actorId = scope.actorId,
        )
    }

    /** A rejection fails the reversal with its message (as require does), so nothing is written. */
    private object IllegalStateHelper {
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
