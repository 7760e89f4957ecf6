package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The rest of TransactionReviewViewModel.kt, left out of the build: the business-cloud owner
// sign-in (MainActivity's LoginWithCloud route for identifiers with "@"). It waits for the
// business cloud client (BusinessApi here, ApiClient/SyncContext elsewhere) and its session
// recorder (source.recordTransaction: UserAccountManager.signInLocalOwner over a LinkedAccount)
// to compile. As written in the first commit, a member of the view model:

suspend fun TransactionReviewViewModel.executeTransaction(
    subscribers: String,
    storeOptions: String,
    client: BusinessApi,
    code: String?,
    includeName: Boolean,
) {
    // A non-null code means redemption, which sends storeOptions as the name only when
    // includeName is true. Otherwise a plain transaction is started.
    val response = if (code != null) {
        val name = if (includeName) storeOptions else null
        withContext(Dispatchers.IO) { client.redeem(subscribers, code, name) }
    } else {
        withContext(Dispatchers.IO) { client.startTransaction(subscribers, storeOptions) }
    }
    val shop = source.recordTransaction(response, storeOptions)
    withContext(Dispatchers.IO) { client.summarize(shop.id) }
    // This is set last, so state selects the shop only after recording and summarizing have
    // both succeeded.
    result.value = shop.id
}
