package unnamed

/**
 * The checked provider account a new transaction is recorded against (the result of
 * StringSizes.counterpartyKey, or taken as given for USSD checks). It may be blank for types that
 * need no account.
 */
data class CounterpartyKey(@JvmField val providerAccountCode: String)
