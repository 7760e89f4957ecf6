package unnamed;

/** MoneyFormat.parse is the counter's amount parser: the text in minor units (CurrencyUtils.parseCents). */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    public static long parse(String text) {
        return CurrencyUtils.parseCents(text);
    }

    /** MoneyFormat.format is the counter's amount text for minor units (CurrencyUtils.formatCents). */
    public static String format(long amountMinor) {
        return CurrencyUtils.formatCents(amountMinor);
    }
}
