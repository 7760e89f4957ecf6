package unnamed

import unnamed.ActionSet as LedgerHost

suspend fun saveMovement(host: LedgerHost, accountId: Long, type: String, amountCents: Long, accountCode: String, note: String, includeTax: Boolean, itemId: Long?) {
    host.saving.value = true
    val result = runCatching {
        host.repository.writeOffDebt(accountId, type, amountCents, accountCode, note, System.currentTimeMillis(), includeTax, itemId)
    }
    // Settlements get their own message, and the account is refreshed only after a successful
    // save.
    result.onSuccess { host.status.value = if (type == "LEDGER_SETTLEMENT") "Payment saved." else "Record saved."; host.refreshAccount(accountId) }
        .onFailure { host.status.value = it.message ?: "Could not record movement." }
    // Reached on both outcomes, because runCatching keeps the exception in result.
    host.saving.value = false
}

// ActionSet's names for the first commit's: saving = busy, status = message; the account is
// refreshed by reading the lists again. (The screen's binding, recordLedgerMovement(JLjava/lang/
// String;JLjava/lang/String;Ljava/lang/String;ZLjava/lang/Long;)V, passes the wallet's account
// code, which goes on to writeOffDebt.)
private val LedgerHost.saving get() = busy
private val LedgerHost.status get() = message
private fun LedgerHost.refreshAccount(accountId: Long) = refresh()
