package unnamed

/**
 * A manual transaction as the record form hands it to TransactionRecorder.startTransaction
 * (the form's TransactionInput: kind, category, party, amount, reference, note, profit).
 * [counterparty] is the subtype (CUSTOMER, AGENT_EXCHANGE, OTHER, ...). [phoneNumber] is the
 * form's party field, which StringSizes.counterpartyKey checks as the provider account.
 * Amounts are in minor units (pesewas).
 */
data class SaveRequest(
    @JvmField val type: String,
    @JvmField val counterparty: String,
    @JvmField val phoneNumber: String,
    @JvmField val amountMinor: Long,
    @JvmField val reference: String,
    @JvmField val note: String,
    @JvmField val profitMinor: Long,
)
