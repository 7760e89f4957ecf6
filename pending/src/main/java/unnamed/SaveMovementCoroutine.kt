package unnamed

suspend fun saveMovement(host: LedgerHost, accountId: Long, type: String, amountCents: Long, note: String, includeTax: Boolean, itemId: Long?) {
    host.saving.value = true
    val result = runCatching {
        host.repository.addLedgerMovement(accountId, type, amountCents, "", note, System.currentTimeMillis(), includeTax, itemId)
    }
    // Settlements get their own message, and the account is refreshed only after a successful
    // save.
    result.onSuccess { host.status.value = if (type == "LEDGER_SETTLEMENT") "Payment saved." else "Record saved."; host.refreshAccount(accountId) }
        .onFailure { host.status.value = it.message ?: "Could not record movement." }
    // Reached on both outcomes, because runCatching keeps the exception in result.
    host.saving.value = false
}
