package unnamed

/**
 * Labels of the built-in check field codes (the ones CheckFieldManager seeds), for a balance line
 * whose code has no stored field definition. Any other code is its own label.
 */
object BucketLabels {
    @JvmStatic
    fun labelFor(code: String): String = when (code) {
        "PHYSICAL_CASH" -> "Physical Cash"
        "MTN_MOMO" -> "MTN MoMo"
        "MTN_EWALLET" -> "MTN E-Wallet"
        "TELECEL_CASH" -> "Telecel Cash"
        "TELECEL_EWALLET" -> "Telecel E-Wallet"
        "AT_MONEY" -> "AT Money"
        "AT_EWALLET" -> "AT E-Wallet"
        else -> code
    }
}
