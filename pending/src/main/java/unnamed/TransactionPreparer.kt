/*
 * Runs one USSD transaction request. It first checks membership, then reserves a value from the
 * request input when there is one and saves the request. It then runs the USSD call and either
 * closes the dialog or records and shows the failure. The busy flag is cleared on every exit from
 * prepare.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionPreparer(
    private val context: Context,
    private val request: SimAccountHelper,
    private val reserve: suspend (UssdRequestInput) -> Long,
    private val persist: (SimAccountHelper) -> Unit,
    private val dialogOpen: MutableState<Boolean>,
    private val recordFailure: suspend (Long, String) -> Unit,
    private val busy: MutableState<Boolean>
) {
    suspend fun prepare() {
        val settings = request.settings
        val sinkState = request.input

        try {
            // An inactive membership stops here, before anything is reserved or saved.
            if (!MembershipChecker(context).isActive()) {
                showError(context, "Monthly membership needs renewal or an online check. Open More > Membership.")
                return
            }
            // With no input nothing is reserved, so tokenAmount stays null and the later persist
            // and recordFailure steps are both skipped; a missing active subscription falls back
            // to subscription id -1.
            val tokenAmount = if (sinkState == null) null else {
                val subscriptionId = getActiveSubscriptions(context, settings)?.subscriptionId ?: -1
                val ussdRequest = UssdRequestInput.withSubscription(sinkState, subscriptionId)
                reserve(ussdRequest)
            }
            if (tokenAmount != null) {
                // The request is saved off the caller's dispatcher, and only after a value was
                // reserved for it.
                withContext(Dispatchers.IO) {
                    persist(request)
                }
            }
            val result = runUssd(
                context, request.action, request.menu, request.options, settings,
                sinkState?.amount ?: 0L, sinkState?.reference ?: "", tokenAmount
            )
            when (result) {
                UssdSuccess -> dialogOpen.value = false
                is UssdFailure -> {
                    if (tokenAmount != null) {
                        recordFailure(tokenAmount, result.message)
                    }
                    showError(context, result.message)
                }
            }
        } catch (e: Exception) {
            showError(context, e.message ?: "Could not prepare the transaction. Check transaction history before trying again.")
        } finally {
            // This also runs after the early membership return and after any caught exception, so
            // the caller's busy flag is reset on each path out of prepare.
            busy.value = false
        }
    }

}
