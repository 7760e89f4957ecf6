package unnamed

import java.util.UUID

/**
 * Records a signed legacy balance (LedgerService.recordAdjustment, run in one transaction): stores
 * a LEGACY_ADJUSTMENT account named [name] in the identity's business and branch, and posts
 * [amountMinor] to it as one movement of [type] (e.g. LEGACY_IMPORT) that changes no wallet.
 * Returns the new account's id.
 */
internal class UpdateBalanceContinuation(
    private val name: String,
    private val amountMinor: Long,
    private val service: LedgerService,
    private val identity: AppIdentity,
    private val timestamp: Long,
    private val note: String,
    private val type: String,
) {
    suspend operator fun invoke(): Long {
        val accountId = service.ioScope.insertDebtor(
            LedgerAccount(
                0L, name, note, true, timestamp, timestamp, UUID.randomUUID().toString(),
                identity.businessId, identity.branchId, "LEGACY_ADJUSTMENT", "OTHER",
            ),
        )
        service.addLedgerMovement(
            accountId, amountMinor, type, note, "", 0L, null, timestamp,
            identity.businessId, identity.branchId, identity.deviceId, identity.actorId,
        )
        return accountId
    }
}
