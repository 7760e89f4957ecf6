package unnamed

object AmountFormatter {
    /**
     * Minor units of a plain amount such as "100" or "12.5" (digits, optional dot, at most two
     * decimals), or null when the text is not one.
     */
    @JvmStatic
    fun parseMinor(text: String): Long? {
        val trimmed = text.trim()
        if (trimmed.none(Char::isDigit) || !CurrencyUtils.amountPattern.matches(trimmed)) return null
        return CurrencyUtils.parseCents(trimmed)
    }
}
