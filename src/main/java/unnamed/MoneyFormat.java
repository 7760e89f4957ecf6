package unnamed;

/** MoneyFormat.parse is the counter's amount parser: the text in minor units (CurrencyUtils.parseCents). */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    public static long parse(String text) {
        return CurrencyUtils.parseCents(text);
    }
}
