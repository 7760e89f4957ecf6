/*
 * Applies a user's immediate review of one recorded transaction as a suspend action. It runs a
 * resolve step first. It then rejects the review with IllegalArgumentException unless current
 * settings and the stored transaction still match what the review captured. Next it settles, fails
 * or marks the transaction unknown according to the outcome. For a success from a non-confirmed
 * status it also saves the note and appends a confirmation note.
 */
package unnamed

import unnamed.TransactionRecord as TransactionModel

private class TransactionReviewAction(
    private val recorder: TransactionRecorder,
    private val review: TransactionModel,
    private val outcome: TransactionReviewOutcome,
    private val profit: Long,
    private val note: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        recorder.ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        val current = recorder.attemptSource.ensureLocalDevice()
        val counterId = review.branchId
        val shopId = review.businessId
        val accountId = review.actorId
        // A blank review id, or any difference from the current counter, shop or account, makes
        // the review stale.
        if (counterId.isBlank() || shopId.isBlank() || accountId.isBlank() ||
            current.branchId != review.branchId ||
            current.businessId != shopId ||
            current.deviceId != review.deviceId ||
            current.actorId != accountId
        ) {
            throw IllegalArgumentException("Your counter or signed-in account changed. Reopen the transaction review.")
        }
        val scheduler = recorder.checkScheduler
        // A scheduler bound to another account is also a mismatch, and a null scheduler skips this
        // check.
        if (scheduler != null && scheduler.accountId() != accountId) {
            throw IllegalArgumentException("Your counter or signed-in account changed. Reopen the transaction review.")
        }
        val transaction = recorder.getTransaction(review.id)
        val enquiryKinds = setOf("USSD_BALANCE_CHECK", "USSD_COMMISSION_CHECK")
        val kind = transaction.type
        val id = transaction.id
        val status = transaction.status

        if (kind in enquiryKinds) {
            throw IllegalArgumentException("Balance and commission enquiries do not need a payment or profit review.")
        }
        if (transaction.reference != review.reference ||
            transaction.branchId != current.branchId ||
            transaction.businessId != current.businessId ||
            transaction.deviceId != current.deviceId ||
            transaction.actorId != current.actorId ||
            transaction.amountMinor != review.amountMinor
        ) {
            throw IllegalArgumentException("This review no longer identifies the same transaction.")
        }
        // A changed status passes only when saving SUCCESS on a transaction that is now CONFIRMED.
        // For example, a review that captured another status and now finds CONFIRMED passes for
        // SUCCESS but throws for FAILURE or CANCEL.
        if (status != review.status && (outcome != TransactionReviewOutcome.SUCCESS || status != "CONFIRMED")) {
            throw IllegalArgumentException("The transaction outcome changed. Check its updated status before saving.")
        }

        when (outcome) {
            TransactionReviewOutcome.SUCCESS -> {
                if (profit < 0L) {
                    throw IllegalArgumentException("Profit cannot be negative.")
                }
                // An already confirmed transaction settles the profit and returns before the note
                // step below.
                if (status == "CONFIRMED") {
                    recorder.settle(transaction.id, profit)
                    return
                } else {
                    // Any other status must be allowed to move to CONFIRMED before it is settled.
                    if (!TransactionTransitions.isAllowed(status, "CONFIRMED")) {
                        throw IllegalArgumentException("This closed attempt cannot be completed.")
                    }
                    recorder.settle(transaction.id, profit)
                }
            }

            TransactionReviewOutcome.FAILURE ->
                recorder.failTransaction(id, "User marked the attempt failed in the immediate review.")

            TransactionReviewOutcome.CANCEL ->
                recorder.markUnknown(id, "User cancelled the attempt in the immediate review.")
        }
        // Only a success from a non-confirmed status continues past here.
        if (outcome != TransactionReviewOutcome.SUCCESS) return
        val confirmedId = transaction.id
        // The note is trimmed and cut to 120 characters. The transaction is re-read so the
        // confirmation text is joined to the notes as stored after settling.
        val trimmedNote = note.trim().take(120)
        val confirmed = recorder.getTransaction(transaction.id).verificationNote
        val notes = TransactionRecorder.joinNonBlank(confirmed, "User confirmed success in the immediate transaction review.")
        recorder.completeSuccess(confirmedId, trimmedNote, notes)
    }
}

/**
 * The immediate review of one recorded attempt (TransactionReviewAction): the review is the record
 * as it was shown, the outcome the agent chose, the profit in minor units and the note.
 */
suspend fun TransactionRecorder.reviewAttempt(
    review: TransactionModel,
    outcome: TransactionReviewOutcome,
    profit: Long,
    note: String,
) = TransactionReviewAction(this, review, outcome, profit, note).invoke()

/**
 * The account the check scheduler's counter rules are kept for: the actor of the app's local
 * identity, read through the scheduler's application context (null outside MoMoApplication).
 */
private suspend fun CounterRuleScheduler.accountId(): String? =
    (context as? com.ixratec.momo.MoMoApplication)?.identityRepository?.ensureLocalDevice()?.actorId
