/*
 * Reverses one ledger movement and reclassifies its account when the new balance calls for it.
 * Every lookup runs through QueryRunner on the service database. Each failed check throws
 * IllegalArgumentException before anything is written. The account is written with its new type
 * before reverseEntry posts the opposite entry, and the result of reverseEntry is returned.
 */
package unnamed

/**
 * Reverses the movement [movementId]: checks that it belongs to [scope] and is neither a reversal nor already
 * reversed, updates the account type for the resulting balance, then posts the opposite movement.
 */
internal class ReverseMovementJob(
    private val service: LedgerService,
    private val movementId: Long,
    private val scope: AuditItem,
    private val ledgerId: Long,
    private val description: String,
) {
    suspend operator fun invoke(): Any? {
        val automationRepository = service.database

        val movement = requireNotNull(
            QueryRunner.runSuspending(automationRepository.db, true, false, LedgerQuery(4, movementId)) as MovementRecord?
        ) { "Movement not found." }
        // Both the data scope id and the data scope name must match the scope.
        require(movement.dataScopeId == scope.dataScopeId && movement.dataScopeName == scope.dataScopeName) { "Movement belongs to another data scope." }
        require(movement.type != "REVERSAL") { "A reversal event cannot itself be reversed." }
        val alreadyReversed = QueryRunner.runSuspending(automationRepository.db, true, false, LedgerQuery(5, movement.id)) as Number
        // This query returns a count that must be zero, so a movement that already has a reversal
        // is rejected.
        require(alreadyReversed.toInt() == 0) { "This movement has already been reversed." }
        val account = requireNotNull(
            QueryRunner.runSuspending(automationRepository.db, true, false, LedgerQuery(7, movement.accountId)) as LedgerAccount?
        ) { "Ledger account not found." }

        val balanceBefore = service.getBalance(account.id, scope.dataScopeId, scope.dataScopeName)
        // subtractExact throws ArithmeticException on overflow instead of wrapping; for example, a
        // balance of 500 and a movement of 200 give 300.
        val balanceAfter = Math.subtractExact(balanceBefore, movement.amount)
        // checkBalance runs on the chosen type and balanceAfter before the account is written.
        val newType = LedgerMath.typeForBalance(account.type, balanceAfter).also {
            LedgerMath.checkBalance(it, balanceAfter)
        }

        automationRepository.writeAccount(account.copy(type = newType, configuredAt = ledgerId))
        // configuredAt is updated on every run, but an audit event is recorded only when the type
        // actually changes.
        if (newType != account.type) {
            service.auditLog.record(
                LedgerEvent(
                    type = "LEDGER_ACCOUNT_CONVERSION_REVERSED",
                    aggregateType = "LEDGER_ACCOUNT",
                    aggregateId = account.id,
                    payloadJson = "previousType=${account.type}; type=$newType; balanceMinor=$balanceAfter; reversedMovementId=${movement.id}",
                    digestHex = Identifiers.newId(),
                    dataScopeId = scope.dataScopeId,
                    dataScopeName = scope.dataScopeName,
                    actorId = scope.actorId,
                    actorDisplayName = scope.actorDisplayName,
                    reason = description,
                    occurredAt = ledgerId,
                )
            )
        }
        // The opposite entry negates both amounts, keeps the reference, and passes the original
        // movement id along with the trimmed description.
        return service.reverseEntry(
            movement.accountId,
            -movement.amount,
            "REVERSAL",
            description.trim(),
            movement.reference,
            -movement.amountOpposite,
            movement.id,
            ledgerId,
            scope.dataScopeId,
            scope.dataScopeName,
            scope.actorId,
            scope.actorDisplayName,
        )
    }
}
