/*
 * Reverses one ledger movement by posting an opposite REVERSAL entry. It loads the movement and
 * its account and rejects movements from another branch or service, reversal entries, paired link
 * transfers and movements already reversed. It then recomputes the balance without the movement,
 * updates the account's type and owner, logs an event when the type changes, and inserts the
 * reversal. Each rejection returns whatever IllegalStateHelper.fail yields.
 */
package unnamed

internal class LedgerMovementReversal(
    private val repository: LedgerRepository,
    private val movementId: Long,
    private val scope: AttemptSummary,
    private val ownerId: Long,
    private val reversalNote: String,
) {
    suspend operator fun invoke(): Any? {
        val original = repository.database.findMovement(movementId)
        if (original == null) {
            return IllegalStateHelper.fail("Movement not found.")
        }
        if (original.branchId != scope.branchId || original.serviceId != scope.serviceId) {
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
        val alreadyReversed = repository.database.countReversals(original.id) != 0
        if (alreadyReversed) {
            return IllegalStateHelper.fail("This movement has already been reversed.")
        }
        val account = repository.database.findAccount(original.accountId)
        if (account == null) {
            return IllegalStateHelper.fail("Ledger account not found.")
        }
        // This is the balance after the movement is removed. For example, a current balance of 500
        // minus an amount of 200 gives 300, and subtractExact throws ArithmeticException rather
        // than wrapping on Long overflow.
        val movedBalance =
            Math.subtractExact(
                repository.currentBalance(account.id, scope.branchId, scope.serviceId),
                original.amount,
            )
        val derivedType = AccountKey.typeFor(account.type, movedBalance)
        AccountKey.validate(derivedType, movedBalance)
        // The account is written before the reversal row is inserted, with its type derived from
        // the new balance and ownerId set to the caller's.
        repository.database.updateAccount(
            account.copy(type = derivedType, ownerId = ownerId),
        )
        if (derivedType != account.type) {
            val previousType = account.type
            repository.eventLog.publish(
                LedgerEvent(
                    ownerId,
                    "LEDGER_ACCOUNT_CONVERSION_REVERSED",
                    "LEDGER_ACCOUNT",
                    account.id,
                    "previousType=$previousType; type=$derivedType; balanceMinor=$movedBalance; reversedMovementId=${original.id}",
                    IdGenerator.randomId(),
                    scope.branchId,
                    scope.serviceId,
                    scope.sessionId,
                    scope.userId,
                    reversalNote,
                    1,
                ),
            )
        }
        // The reversal negates both the amount and the balance, so an amount of 200 is posted as
        // -200. reversedId links the entry back to the original for the duplicate check above.
        return repository.insertReversal(
            accountId = original.accountId,
            amount = -original.amount,
            type = "REVERSAL",
            note = StringCheck.clean(reversalNote).toString(),
            label = original.label,
            balance = -original.balance,
            reversedId = original.id,
            ownerId = ownerId,
            branchId = scope.branchId,
            serviceId = scope.serviceId,
            sessionId = scope.sessionId,
            userId = scope.userId,
        )
    }
}
