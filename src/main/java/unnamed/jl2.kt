package unnamed

import kotlin.coroutines.Continuation

/**
 * The job SuspendLambdaAdapter case 7 (Repository.updateProfit) hands to Repository.launchAction
 * (SaveProfitAction): the recorder saves the profit earned on the record. The first commit has
 * only its creation, `new jl2(repository, transactionId, profit, null)`; the continuation slot
 * is always null there.
 */
class jl2(
    private val repository: Repository,
    private val transactionId: Long,
    private val profit: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.repository.updateProfit(transactionId, profit)
    }
}
