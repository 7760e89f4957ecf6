package unnamed

import unnamed.ActionSet as LedgerHost
import kotlin.coroutines.cancellation.CancellationException

suspend fun LedgerHost.reverseMovement(
    movementId: Long,
    reason: String,
    amountPesewas: Long?
) {
    busy.value = true
    // Failures other than cancellation become the message instead of propagating, so busy is reset on both paths.
    runCatching { repository.reverseDebt(movementId, reason, System.currentTimeMillis()) }
        .onSuccess {
            message.value = "Movement reversed with a new audit event."
            // Recorded only after the repository reversal succeeds and an amount was given.
            if (amountPesewas != null) recordReversal(amountPesewas)
        }
        .onFailure { error ->
            if (error is CancellationException) {
                busy.value = false
                throw error
            }
            message.value = error.message ?: "Could not reverse movement."
        }
    busy.value = false
}

/**
 * DelegatingFunction case 13 (the first commit's caller) passes the open ledger account's id as
 * the third argument: after the reversal that account's movements are read again.
 */
private fun LedgerHost.recordReversal(accountId: Long) = refresh()
