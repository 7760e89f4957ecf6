/*
 * Forwards password-change and permission-reset requests for one user account to the owner's
 * userAccounts, with the same key each time.
 */
package unnamed

class KeyedRequestCoroutine(
    private val owner: TransactionReviewViewModel,
    private val request: UserAccount,
    private val key: String,
) {
    suspend fun requirePasswordChange() {
        owner.userAccounts.requirePasswordChange(request, key)
    }

    suspend fun resetPermissions() {
        owner.userAccounts.resetPermissions(request, key)
    }
}
