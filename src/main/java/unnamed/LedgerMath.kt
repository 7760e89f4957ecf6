package unnamed

/**
 * Balance rules of the debt ledger. RECEIVABLE and ADVANCE balances are zero or positive (money
 * owed to the shop), PAYABLE balances zero or negative (money the shop owes). LEGACY_ADJUSTMENT
 * balances keep whatever sign they have.
 */
object LedgerMath {
    /** The wallet side of a movement: the cash/wallet account code and its signed impact. */
    @JvmStatic
    fun walletEntry(walletId: String, impactMinor: Long): Pair<String, Long> = Pair(walletId, impactMinor)

    /** A movement of amount on the account with the given wallet side. */
    @JvmStatic
    fun movementOf(amount: Long, wallet: Pair<String, Long>): BalanceMovement =
        BalanceMovement(amount, wallet.first, wallet.second)

    /**
     * The type a converted account takes for its new balance: a debtor paid past its debt becomes
     * a creditor, a creditor paid past what is owed becomes a debtor; otherwise the type stays.
     */
    @JvmStatic
    fun convertedType(type: String, balanceMinor: Long): String = typeForBalance(type, balanceMinor)

    /**
     * The debtor/creditor type that fits the balance: RECEIVABLE when it is positive, PAYABLE when
     * it is negative; a zero balance, and any other type, keep the type given.
     */
    @JvmStatic
    fun typeForBalance(type: String, balanceMinor: Long): String =
        when {
            type !in AccountTypes.debtTypes -> type
            balanceMinor > 0L -> "RECEIVABLE"
            balanceMinor < 0L -> "PAYABLE"
            else -> type
        }

    /** Fails when the balance has the wrong sign for the type. */
    @JvmStatic
    fun checkBalance(type: String, balanceMinor: Long) {
        when (type) {
            "RECEIVABLE" -> require(balanceMinor >= 0L) { "A debtor balance cannot go below zero." }
            "ADVANCE" -> require(balanceMinor >= 0L) { "An advance balance cannot go below zero." }
            "PAYABLE" -> require(balanceMinor <= 0L) { "A creditor balance cannot go above zero." }
        }
    }
}
