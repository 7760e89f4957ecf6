package unnamed

/**
 * Which status changes a stored transaction accepts (complete, fail, cancel, void, reopen).
 * Open attempts (PENDING, AWAITING_AUTHORIZATION, UNKNOWN) may move to any other status but
 * VOIDED; a completed one may only be voided; a failed or cancelled one only reopens (PENDING),
 * and a failed one may also go to review (UNKNOWN); VOIDED is final.
 */
object TransactionTransitions {
    @JvmStatic
    fun isAllowed(from: String, to: String): Boolean {
        if (from == to) return false
        return when (from) {
            "PENDING", "AWAITING_AUTHORIZATION", "UNKNOWN" -> to != "VOIDED"
            "CONFIRMED" -> to == "VOIDED"
            "FAILED" -> to == "PENDING" || to == "UNKNOWN"
            "CANCELLED" -> to == "PENDING"
            else -> false
        }
    }
}
