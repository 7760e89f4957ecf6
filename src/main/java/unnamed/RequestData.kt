package unnamed

/**
 * One USSD run as TransactionRecorder.recordUssdCheck records it before dialling: the action
 * [kind] (CASH_IN, CASH_OUT, TOKEN_CASH_OUT, BALANCE, CUSTOM, ...), [phoneNumber] the provider
 * account it runs on (MTN_MOMO, TELECEL_CASH, AT_MONEY: recordUssdCheck keys the record on it),
 * the amount, the customer's number ([recipient]), the attempt note, the custom workflow's
 * [label] and the SIM subscription (-1 when unknown).
 */
data class RequestData(
    @JvmField val kind: String,
    @JvmField val phoneNumber: String = "",
    @JvmField val amountMinor: Long = 0L,
    @JvmField val recipient: String = "",
    @JvmField val note: String = "",
    @JvmField val label: String = "",
    @JvmField val subscriptionId: Int = -1,
)
