package unnamed

import java.util.UUID

/**
 * Reverses the movement [movementId]: checks that it belongs to [scope] and is neither a reversal nor already
 * reversed, updates the account type for the resulting balance, then posts the opposite movement.
 */
internal class ReverseMovementJob(
    private val service: LedgerService,
    private val movementId: Long,
    private val scope: AppIdentity,
    private val ledgerId: Long,
    private val description: String,
) {
    suspend operator fun invoke(): Any? {
        val automationRepository = service.ioScope

        val movement = requireNotNull(
            automationRepository.getMovement(movementId)
        ) { "Movement not found." }
        // Both the scope id and the scope name must match. This is checked before anything is
        // written.
        require(movement.businessId == scope.businessId && movement.branchId == scope.branchId) { "Movement belongs to another data scope." }
        require(movement.type != "REVERSAL") { "A reversal event cannot itself be reversed." }
        val alreadyReversed = automationRepository.countReversals(movement.id)
        // A nonzero result here blocks a second reversal of the same movement.
        require(alreadyReversed == 0) { "This movement has already been reversed." }
        val account = requireNotNull(
            automationRepository.getByIdOnceOrNull(movement.debtorId)
        ) { "Ledger account not found." }

        val balanceBefore = service.getBalance(account.id, scope.businessId, scope.branchId)
        // subtractExact throws on Long overflow instead of wrapping, so nothing is written. A
        // balance of 500 and a movement of 200 give 300.
        val balanceAfter = Math.subtractExact(balanceBefore, movement.impactMinor)
        // The balance is checked against the new type before the account is written, so a failing
        // check leaves everything unchanged.
        val newType = LedgerMath.typeForBalance(account.accountType, balanceAfter).also {
            LedgerMath.checkBalance(it, balanceAfter)
        }

        // The account is rewritten even when the type is unchanged. The audit event is recorded
        // only when the type changes.
        automationRepository.update(account.copy(accountType = newType, updatedAt = ledgerId))
        if (newType != account.accountType) {
            service.ledgerRepository.insert(
                LedgerEvent(
                    action = "LEDGER_ACCOUNT_CONVERSION_REVERSED",
                    entityType = "LEDGER_ACCOUNT",
                    entityId = account.id,
                    details = "previousType=${account.accountType}; type=$newType; balanceMinor=$balanceAfter; reversedMovementId=${movement.id}",
                    eventId = UUID.randomUUID().toString(),
                    businessId = scope.businessId,
                    branchId = scope.branchId,
                    deviceId = scope.deviceId,
                    actorId = scope.actorId,
                    reason = description,
                    timestamp = ledgerId,
                )
            )
        }
        // Amount and opposite amount are both negated and tied to the original id. The description
        // is trimmed here but not in the audit reason.
        return service.addLedgerMovement(
            movement.debtorId,
            -movement.impactMinor,
            "REVERSAL",
            description.trim(),
            movement.accountCode,
            -movement.accountImpactMinor,
            movement.id,
            ledgerId,
            scope.businessId,
            scope.branchId,
            scope.deviceId,
            scope.actorId,
        )
    }
}
