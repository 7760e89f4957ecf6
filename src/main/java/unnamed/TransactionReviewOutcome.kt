package unnamed

/** The agent's answer in the immediate review of a USSD attempt (TransactionReviewAction). */
enum class TransactionReviewOutcome {
    SUCCESS,
    FAILURE,
    CANCEL,
}
