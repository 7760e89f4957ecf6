package unnamed

/**
 * One piece of carrier evidence about a mobile-money transaction, read from an SMS or a USSD
 * reply: what the network reports ([action], [outcome], amounts, references, balances) and where
 * it came from ([channel] SMS or USSD, the SIM [subscriptionId], the local USSD [attemptId]).
 * Money values are in minor units (pesewas).
 */
data class NetworkEvidence(
    @JvmField val network: String,
    @JvmField val action: String,
    @JvmField val outcome: String,
    @JvmField val channel: String,
    @JvmField val subscriptionId: Int,
    @JvmField val attemptId: Long?,
    @JvmField val amountMinor: Long,
    @JvmField val observedAt: Long,
    @JvmField val phone: String = "",
    @JvmField val customer: String = "",
    @JvmField val counterparty: String = "",
    @JvmField val externalTransactionId: String = "",
    @JvmField val providerTransactionId: String = "",
    @JvmField val carrierReference: String = "",
    @JvmField val failureMessage: String = "",
    @JvmField val reasonCode: String = "",
    @JvmField val currentBalance: Long? = null,
    @JvmField val availableBalance: Long? = null,
    @JvmField val fee: Long? = null,
    @JvmField val tax: Long? = null,
    @JvmField val bonusValue: Long? = null,
)
