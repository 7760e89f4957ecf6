package unnamed

object TransactionStatuses {
    /** Open attempts that still need a decision (the ATTENTION filter's statuses). */
    @JvmField
    val ACTIONABLE: Set<String> = setOf("PENDING", "AWAITING_AUTHORIZATION", "UNKNOWN")
}
