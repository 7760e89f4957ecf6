package unnamed

/**
 * What one typed debt movement posts: amount moves the account's balance; walletId and sortedBy
 * are the cash/wallet account code and its impact (the movement's accountCode and
 * accountImpactMinor; "" and 0 when no wallet changes).
 */
class BalanceMovement(
    @JvmField val amount: Long,
    @JvmField val walletId: String,
    @JvmField val sortedBy: Long,
)
