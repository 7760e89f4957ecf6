package unnamed

object PhoneNumbers {
    /**
     * The digits to look for in stored phone numbers: spaces, hyphens, parentheses and plus signs
     * are dropped and a leading 00233 or 233 becomes 0, as the search SQL does to the stored
     * number. Null when anything but digits is left.
     */
    @JvmStatic
    fun searchDigits(query: String): String? {
        val digits = query.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' || it == '+' }
        if (digits.isEmpty() || !digits.all(Char::isDigit)) return null
        return when {
            digits.startsWith("00233") -> "0" + digits.substring(5)
            digits.startsWith("233") -> "0" + digits.substring(3)
            else -> digits
        }
    }
}

/**
 * A Ghana number in the 233XXXXXXXXX form carrier messages use: separators dropped, a leading
 * 00233 or 0 replaced by 233. Blank stays blank; anything else comes back with only its digits.
 */
fun normalizePhone(phone: String): String {
    val digits = phone.filter(Char::isDigit)
    return when {
        digits.startsWith("00233") -> digits.substring(2)
        digits.length == 10 && digits.startsWith("0") -> "233" + digits.substring(1)
        else -> digits
    }
}
