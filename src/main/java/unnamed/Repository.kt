package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The receipt records' view model over the transaction recorder (TransactionRepositoryFactory kind
 * 2; ViewModelFactory's SystemStatsState; RecordSource in RouteContent): the status changes a
 * record's screen offers, each run through launchAction with the notice it shows on success.
 */
class Repository(@JvmField val repository: TransactionRecorder) : ViewModel() {
    private val mutableState = MutableStateFlow(RepoState())

    @JvmField
    val state: StateFlow<RepoState> = mutableState.asStateFlow()

    /**
     * Marks the records busy and clears the notice, runs the action, then shows the given notice,
     * or the failure's message when it throws; busy is cleared on every path.
     */
    fun launchAction(action: suspend () -> Unit, message: String) {
        viewModelScope.launch {
            mutableState.value = RepoState(busy = true)
            try {
                action()
                mutableState.value = RepoState(message = message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = RepoState(message = e.message ?: "Something went wrong. Please retry.")
            }
        }
    }

    // DelegatingFunction variants 6-11 call these members; their bodies are the first commit's
    // SuspendLambdaAdapter cases 7-12, which hand launchAction the job (jl2, gl2) and its notice.
    fun updateProfit(localId: Long, profitMinor: Long) {
        SuspendLambdaAdapter(7, this).invoke(localId, profitMinor)
    }

    fun markFailed(localId: Long, reason: String) {
        SuspendLambdaAdapter(8, this).invoke(localId, reason)
    }

    fun markUnknown(localId: Long, reason: String) {
        SuspendLambdaAdapter(9, this).invoke(localId, reason)
    }

    fun cancel(localId: Long, reason: String) {
        SuspendLambdaAdapter(10, this).invoke(localId, reason)
    }

    fun voidTransaction(localId: Long, reason: String) {
        SuspendLambdaAdapter(11, this).invoke(localId, reason)
    }

    fun reopen(localId: Long, reason: String) {
        SuspendLambdaAdapter(12, this).invoke(localId, reason)
    }

    /**
     * The immediate review of an attempt (TransactionReviewAction, from the details dialog after a
     * dial): completed with its profit and note, failed or cancelled, with the notice the records
     * screen shows for that change.
     */
    fun review(record: TransactionRecord, outcome: TransactionReviewOutcome, profitMinor: Long, note: String) =
        launchAction({ repository.reviewAttempt(record, outcome, profitMinor, note) }, when (outcome) {
            TransactionReviewOutcome.SUCCESS -> if (record.status == "CONFIRMED") "Profit earned saved." else "Transaction recorded as completed."
            TransactionReviewOutcome.FAILURE -> "Attempt needs review. Actual balance checks remain unchanged."
            TransactionReviewOutcome.CANCEL -> "Transaction marked as needing verification."
        })

    /** Records a USSD attempt at the moment of the call; returns what the recorder returns. */
    suspend fun prepareUssdAttempt(draft: RequestData): Any? =
        repository.recordUssdCheck(draft, System.currentTimeMillis())

    /** LedgerReference(0): completes the record with the confirmation reference and note. */
    fun settle(localId: Long, reference: String, note: String?) =
        launchAction({ repository.settleTransaction(localId, reference, note) }, "Transaction recorded as completed.")

    /** LedgerReference(1): completes or clears the selected records; [notice] is shown on success. */
    fun updateSelected(localIds: List<Long>, confirmed: Boolean, notice: String) {
        viewModelScope.launch {
            mutableState.value = RepoState(busy = true)
            try {
                repository.updateSelectedRecords(localIds, confirmed)
                mutableState.value = RepoState(message = notice.ifEmpty { null })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = RepoState(message = e.message ?: "Something went wrong. Please retry.")
            }
        }
    }

    /** LedgerReference(2, 3): records a manual transaction, Pending or Completed. */
    fun recordTransaction(details: SaveRequest, direction: String, settledAt: Long) =
        launchAction({ repository.startTransaction(details, direction, settledAt) }, "Record saved.")

    /** ActionDispatcher(3): records a transaction that is already completed. */
    fun confirmAndRecord(details: SaveRequest) =
        launchAction({ repository.startTransaction(details, "CONFIRMED", System.currentTimeMillis()) }, "Completed transaction recorded.")

    /** ActionRunner(22): puts the due balance checks off for a few minutes. */
    fun postponeBalanceCheck() = launchAction({ ReconciliationStep(0, this).invokeSuspend() }, "Balance check postponed.")

    /** ActionRunner(23): puts the review of open attempts off for a minute. */
    fun postponeReview() = launchAction({ ReconciliationStep(1, this).invokeSuspend() }, "Review postponed.")

    /** Drops the notice once it was shown. */
    fun clearMessage() {
        mutableState.value = mutableState.value.copy(message = null)
    }
}
