package unnamed

/**
 * The amounts entered for one balance check, by account (check field) code, in minor units.
 */
data class WalletBalances(@JvmField val amounts: Map<String, Long>) {
    /** The sum of all amounts; throws ArithmeticException on overflow. */
    fun total(): Long {
        var sum = 0L
        for (amount in amounts.values) {
            sum = Math.addExact(sum, amount)
        }
        return sum
    }
}
