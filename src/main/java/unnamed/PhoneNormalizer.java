package unnamed;

import java.util.Objects;

/**
 * The recipient as a custom workflow dials and records it: the digits the counter keeps for a
 * number (PhoneNumbers.searchDigits, "+233 24 123 4567" gives "0241234567"); "" when the text is
 * no number, as the counter's own submit does.
 */
public final class PhoneNormalizer {
    private PhoneNormalizer() {
    }

    public static String normalize(String phone) {
        return Objects.toString(PhoneNumbers.searchDigits(phone), "");
    }
}
