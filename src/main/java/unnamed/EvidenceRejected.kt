package unnamed

/**
 * Outcome of recording carrier (SMS/USSD) evidence: a rejection with its message, or, when
 * [applied], the transaction it was applied to and the status that transaction now has.
 */
data class EvidenceRejected(
    @JvmField val message: String,
    @JvmField val applied: Boolean = false,
    @JvmField val transactionId: Long? = null,
    @JvmField val resultingStatus: String? = null,
)
