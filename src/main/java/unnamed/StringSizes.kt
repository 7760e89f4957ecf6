package unnamed

object StringSizes {
    /**
     * Checks a new transaction in a fixed order: amount, then provider account, then type, then
     * subtype, and returns its provider account. CASH_IN, CASH_OUT and the agent-exchange,
     * commission and electronic payments need an account, which may not be PHYSICAL_CASH.
     */
    @JvmStatic
    fun counterpartyKey(type: String, subtype: String, providerAccount: String, amountMinor: Long): CounterpartyKey {
        require(amountMinor > 0L) { "Amount must be greater than zero." }
        val requiresProviderAccount = when (type) {
            "PAYMENT_RECEIVED" -> subtype in setOf("AGENT_EXCHANGE", "PROVIDER_COMMISSION", "ELECTRONIC_PAYMENT")
            "CASH_OUT", "CASH_IN" -> true
            "PAYMENT_MADE" -> subtype in setOf("AGENT_EXCHANGE", "ELECTRONIC_PAYMENT")
            else -> false
        }
        if (requiresProviderAccount) {
            require(providerAccount.isNotBlank()) { "A provider account is required." }
            require(providerAccount != "PHYSICAL_CASH") { "Physical cash cannot be selected as the provider account." }
        }
        check(type in TransactionTypes.TRANSACTION_TYPES) { "Unsupported transaction type: $type" }
        val allowedSubtypes = when (type) {
            "PAYMENT_RECEIVED" -> listOf("AGENT_EXCHANGE", "PROVIDER_COMMISSION", "CASH_PAYMENT", "ELECTRONIC_PAYMENT")
            "CASH_OUT", "CASH_IN" -> listOf("CUSTOMER", "TOKEN")
            "PAYMENT_MADE" -> listOf("AGENT_EXCHANGE", "CASH_PAYMENT", "ELECTRONIC_PAYMENT")
            else -> listOf("OTHER")
        }
        check(subtype in allowedSubtypes) { "Unsupported transaction subtype: $subtype" }
        return CounterpartyKey(providerAccount)
    }
}
