package unnamed

/**
 * The checks-and-ledger screen state (ActionSet.state; MenuData in RouteContent). Callers name the
 * lists differently; each is settled by what its read does (CHOSEN where the read shows no more):
 * fields = the active check fields in order (menuA / pending), history = the saved checks, oldest
 * first ("Check history · N saved"; secondaryItems / reconciled), accounts = the ledger accounts
 * with balances (DuplicateTransactionSearch's list; extraItems / unmatched), movements = the open
 * ledger's movements, busy and message = the running action and its notice, openLedger = the
 * account whose movements show, latestCheck = the newest saved check.
 */
data class TransactionSummary(
    @JvmField val fields: List<CheckFieldDefinition> = emptyList(),
    @JvmField val accounts: List<DebtorBalance> = emptyList(),
    @JvmField val history: List<CheckSnapshotWithRelations> = emptyList(),
    @JvmField val movements: List<DebtMovement> = emptyList(),
    @JvmField val busy: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val openLedger: DebtorBalance? = null,
    @JvmField val latestCheck: CheckSnapshotWithRelations? = null,
)
