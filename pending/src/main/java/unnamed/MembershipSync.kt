/*
 * Loads saved cloud settings into shared state holders and can start automatic sync, and
 * separately runs a membership renewal that may record a payment before preparing a transaction.
 * Both functions report only through MutableValue holders and on-screen messages, never through
 * return values. In renewal the order matters: the membership check comes first, a payment id from
 * the handler feeds prepareTransaction, and the finally block clears the pending flag and hides
 * SettingFlags on every exit.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Success copies the settings, their last error and their status into the holders; failure leaves
 * those holders unchanged and only sets a user message.
 */
suspend fun membershipSync(
    client: MembershipRepository,
    credentialsState: MutableValue<Any?>,
    errorState: MutableValue<Any?>,
    statusState: MutableValue<Any?>,
    messageState: MutableValue<Any?>,
    renewalState: MutableValue<Any?>,
    flagState: MutableValue<Any?>,
    busyState: MutableValue<Any?>,
    pendingValue: MutableValue<Any?>,
    lastSyncState: MutableValue<Any?>,
    scope: CoroutineScope,
    syncEnabledState: MutableValue<Any?>,
    syncMessageState: MutableValue<Any?>
) {
    // runCatching turns any exception from loading into a failed Result, so the function goes on
    // to the autoSync check instead of throwing.
    val result = runCatching { client.loadCloudSettings() }

    result.onSuccess { settings ->
        credentialsState.value = settings
        errorState.value = settings.lastError
        statusState.value = settings.status
    }

    if (result.exceptionOrNull() != null) {
        messageState.value = "Saved cloud credentials could not be opened on this device."
    }

    // Automatic sync only starts when the stored settings ask for it.
    val flag = (credentialsState.value as? CloudSettings)?.autoSync == true
    if (flag) {
        // The job carries the renewal, flag, busy, pending, credentials and last-sync holders, so
        // the sync started below can update the same state.
        val job = RefreshJob(client, renewalState, flagState, busyState, pendingValue, credentialsState, lastSyncState, null)
        startCloudSync(scope, syncEnabledState, client, messageState, syncMessageState, credentialsState, job)
    }
}

suspend fun membershipRenewal(
    context: Context,
    bp: PaymentRequest,
    handler: suspend (PaymentDetails) -> Long,
    credentialsState: MutableValue<Any?>,
    errorState: MutableValue<Any?>,
    statusState: MutableValue<Any?>,
    messageState: MutableValue<Any?>,
    flagState: MutableValue<Any?>,
    refreshCallback: RefreshCallback,
    busyState: MutableValue<Any?>,
    settings: suspend (Long, String) -> Unit,
    pendingValue: MutableValue<Any?>
) {
    val d = bp.membership
    val e = bp.payment
    try {
        val active = MembershipChecker(context).isMembershipValid()

        if (!active) {
            showMessage(context, "Monthly membership needs renewal or an online check. Open More > Membership.")
            return
        }

        // With no payment in the request, purchaseId stays null. The state updates and refresh
        // below are then skipped, and prepareTransaction gets amount 0 and an empty memo.
        val purchaseId: Long? = if (e != null) {
            handler(PaymentDetails.withLabel(e, labelFor(context, d)))
        } else {
            null
        }

        if (purchaseId != null) {
            credentialsState.value = purchaseId
            errorState.value = null
            updateStatus(statusState, false)
            updateMessage(messageState, true)
            flagState.value = true
            withContext(Dispatchers.IO, TransactionRefreshTask(refreshCallback, bp, null, 3))
        }

        // The purchase id, or null, is passed along so the prepared transaction can be tied to a
        // recorded payment.
        when (val result = prepareTransaction(
            context,
            bp.payer,
            bp.payee,
            bp.plan,
            d,
            e?.amount ?: 0L,
            e?.memo ?: "",
            purchaseId
        )) {
            TransactionCompleted -> updateBusy(busyState, false)
            is TransactionFailed -> {
                // The settings callback runs only when a payment was recorded. For example,
                // purchase id 42 leads to settings(42, message) before the holders are reset.
                if (purchaseId != null) {
                    settings(purchaseId, result.message)
                }
                updateStatus(statusState, false)
                updateMessage(messageState, false)
                flagState.value = false
                showMessage(context, result.message)
            }
        }
    } catch (e: Exception) {
        val message = e.message
        showMessage(context, message ?: "Could not prepare the transaction. Check transaction history before trying again.")
    } finally {
        pendingValue.value = false
        SettingFlags.setVisible(false)
    }
}
