package unnamed

/** Display labels of the seven transaction statuses; any other code is shown as it is. */
object StatusLabels {
    @JvmStatic
    fun labelFor(code: String): String = when (code) {
        "CONFIRMED" -> "Completed"
        "PENDING" -> "Pending"
        "AWAITING_AUTHORIZATION" -> "Awaiting authorization"
        "UNKNOWN" -> "Unknown"
        "FAILED" -> "Failed"
        "CANCELLED" -> "Cancelled"
        "VOIDED" -> "Voided"
        else -> code
    }

    /** A missing status reads as Unknown. */
    @JvmStatic
    fun fromNullable(code: String?): String = labelFor(code ?: "UNKNOWN")
}
