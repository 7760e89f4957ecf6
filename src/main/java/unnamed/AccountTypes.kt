package unnamed

/**
 * The ledger account types (debtors.accountType) that the debt workflow opens and posts to:
 * RECEIVABLE is a debtor, PAYABLE a creditor. ADVANCE and LEGACY_ADJUSTMENT accounts come from
 * earlier data only.
 */
object AccountTypes {
    /** The sides a new account may take ("Choose Debtor or Creditor."). */
    @JvmField
    val values: Set<String> = setOf("RECEIVABLE", "PAYABLE")

    /** The types that take simple records and settlements (LEDGER_RECORD, LEDGER_SETTLEMENT). */
    @JvmField
    val debtTypes: Set<String> = setOf("RECEIVABLE", "PAYABLE")
}
