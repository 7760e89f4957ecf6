package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The text forms ClientNumberStore keeps and looks up: a stored number is "0" followed by nine
 * digits, a phone query is the digits of a (partial) number, and names are searched in
 * lower case with single spaces.
 */
public final class ClientNumberText {
    private static final Pattern LOCAL_NUMBER = Pattern.compile("0[0-9]{9}");

    private ClientNumberText() {
    }

    /**
     * The stored form of a full number, such as "0241234567" for "+233 24 123 4567"; null when
     * the text is no complete local number.
     */
    public static String normalizePhone(String phone) {
        String digits = PhoneNumbers.searchDigits(phone);
        if (digits == null || !LOCAL_NUMBER.matcher(digits).matches()) {
            return null;
        }
        return digits;
    }

    /**
     * The digits a phone query looks for, with separators dropped and a leading 00233 or 233
     * written as 0; null when the text is not made of digits and separators only.
     */
    public static String normalizePhoneQuery(String query) {
        return PhoneNumbers.searchDigits(query);
    }

    /** Lower case, trimmed, each run of whitespace as one space. */
    public static String normalizeSearchText(String text) {
        return text.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }

    /** Escapes the backslash, % and _ for a LIKE pattern with ESCAPE '\'. */
    public static String escapeLikePattern(String text) {
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }
}
