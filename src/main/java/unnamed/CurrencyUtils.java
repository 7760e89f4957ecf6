/*
 * Converts money between long cent counts, doubles and text. Amounts are kept as cents and shown
 * with two decimals, US digit grouping and a GHS prefix, and parsing returns zero rather than
 * failing.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Result;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CurrencyUtils {
    /**
     * Accepts digits with an optional dot and at most two decimals, such as 12.5, but not 12.345.
     */
    public static final Regex amountPattern = new Regex("\\d*([.]\\d{0,2})?");

    public static String formatCents(long amountInCents) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        // Scale 2 turns cents into units, so 123456 prints as GHS 1,234.56.
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(amountInCents, 2);
        return "GHS ".concat(numberFormat.format((Object) bigDecimalValueOf));
    }

    public static String formatSignedCents(long amountInCents) {
        // Zero gets no sign, and a negative amount puts the minus before the prefix, as in -GHS
        // 5.00 for -500.
        if (amountInCents > 0) {
            return "+" + formatCents(amountInCents);
        }
        if (amountInCents < 0) {
            return "-" + formatCents(Math.abs(amountInCents));
        }
        return formatCents(0L);
    }

    public static long toCents(double amount) {
        // valueOf goes through the double's shortest decimal text, so 12.345 rounds half up to
        // 12.35 and yields 1235; longValue drops high bits on overflow instead of throwing.
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(amount);
        return bigDecimalValueOf.setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
    }

    public static String centsToDecimalString(long amountInCents) {
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(amountInCents, 2);
        // For 5 cents this gives 0.05, with no grouping or exponent.
        BigDecimal bigDecimalScale = bigDecimalValueOf.setScale(2, RoundingMode.HALF_UP);
        String plainString = bigDecimalScale.toPlainString();
        plainString.getClass();
        return plainString;
    }

    public static long parseCents(String text) {
        // A null text throws here; blank text yields zero.
        text.getClass();
        if (StringsKt.isBlank(text)) {
            return 0L;
        }
        Object result;
        // Any failure while converting (such as overflow) yields zero.
        try {
            BigDecimal decimal;
            try {
                decimal = StringsKt.toBigDecimalOrNull(text);
            } catch (NumberFormatException unused) {
                decimal = null;
            }
            BigDecimal bigDecimalScale;
            BigDecimal movePointRight;
            // Text that fails the decimal check or BigDecimal parsing gives zero; a value beyond
            // long range makes longValueExact throw, which the outer catch also turns into zero.
            // For example, 12.345 becomes 1235.
            result = (decimal == null || (bigDecimalScale = decimal.setScale(2, RoundingMode.HALF_UP)) == null || (movePointRight = bigDecimalScale.movePointRight(2)) == null) ? 0L : movePointRight.longValueExact();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Long fallback = 0L;
        return ((Number) (result instanceof Result.Failure ? fallback : result)).longValue();
    }
}
