package unnamed

import java.util.UUID

/**
 * Opens a debtor or creditor account (LedgerService.createAccount, run in one transaction): stores
 * the debtors row in the identity's business and branch, then posts a non-zero opening amount as
 * its OPENING_BALANCE movement through ConvertLedgerAccount, which gives it the account type's
 * sign. Returns the new account's id.
 */
internal class CreateLedgerAccountJob(
    private val name: String,
    private val service: LedgerService,
    private val identity: AppIdentity,
    private val side: String,
    private val note: String,
    private val timestamp: Long,
    private val category: String,
    private val openingAmountMinor: Long,
) {
    suspend operator fun invoke(): Long {
        val accountId = service.ioScope.insertDebtor(
            LedgerAccount(
                0L, name, note, true, timestamp, timestamp, UUID.randomUUID().toString(),
                identity.businessId, identity.branchId, side, category,
            ),
        )
        if (openingAmountMinor > 0L) {
            ConvertLedgerAccount(
                service, accountId, identity, "OPENING_BALANCE", null, false,
                openingAmountMinor, "", timestamp, note,
            ).convert()
        }
        return accountId
    }
}
