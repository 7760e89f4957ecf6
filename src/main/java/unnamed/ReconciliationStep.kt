/*
 * Runs one recorder action chosen by mode: zero checks balances, and any other value postpones
 * review.
 */
package unnamed

internal class ReconciliationStep(
    private val mode: Int,
    private val service: Repository
) {
    suspend fun invokeSuspend() {
        if (mode == 0) {
            service.repository.checkBalances()
        } else {
            service.repository.postponeReview()
        }
    }
}
