package unnamed

/**
 * The categories a ledger account may have (debtors.category, 'OTHER' by default): who the
 * counterparty is.
 */
object CategoryTypes {
    @JvmField
    val values: Set<String> = setOf("CUSTOMER", "AGENT", "STAFF", "OTHER")
}
