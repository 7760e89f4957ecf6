/*
 * Builds a reconciliation of debtor balances for the current device's business and branch. The
 * balances are converted to RecordItem entries and passed to CheckFieldManager under the
 * "CHECK_SAVED" label. The public constructor stores the manager and target as untyped fields with
 * variant 0, and invoke casts them back before use.
 */
package unnamed

import unnamed.WalletBalances as SyncTarget

internal class SavedRecordsLoader private constructor(
    private val variant: Int,
    private val owner: Any,
    private val ownerId: Long,
    private val tag: String,
    private val payload: Any
) : suspend () -> Any? {

    /**
     * This constructor always selects variant 0, so invoke takes the reconciliation path.
     */
    constructor(manager: CheckFieldManager, isTarget: SyncTarget, tag: String, ownerId: Long) :
            this(
                variant = 0,
                owner = manager,
                payload = isTarget,
                ownerId = ownerId,
                tag = tag
            )

    override suspend operator fun invoke(): Any? {
        if (variant == 0) {
            val manager = owner as CheckFieldManager
            val isTarget = payload as SyncTarget
            // The business and branch ids for the balance query come from the ensured local
            // device.
            val isUserAuth = manager.remoteSource.ensureLocalDevice()
            val saved = manager.database.ledgerDao().getDebtorBalances(isUserAuth.businessId, isUserAuth.branchId)
                .filter { it.balanceMinor != 0L }.map {
                    RecordItem(
                        it.id,
                        it.name,
                        it.balanceMinor,
                        it.note,
                        it.accountType,
                        it.category
                    )
                }
            // The reconciliation's result is returned as the lambda's value.
            return manager.saveReconciliation(isTarget, tag, ownerId, saved, "CHECK_SAVED")
        }
        return Unit
    }
}
