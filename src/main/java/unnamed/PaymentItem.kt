package unnamed

/** A membership payment of the owner's cloud account (/v1/payment/history). */
data class PaymentItem(val months: Int, val reference: String, val planKey: String, val state: String)
