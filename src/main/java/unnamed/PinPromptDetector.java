/*
 * Static, stateless text checks for USSD screens that compile their patterns on every call.
 * isPinPrompt decides whether a message asks for a PIN or code, while isSessionError and
 * isProgressMessage look for fixed phrases without regard to case. fingerprint turns the
 * normalised text into a short string built from the first 12 bytes of its SHA-256 digest.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class PinPromptDetector {
        /**
         * Matched against lowercased, space-collapsed text and bounded by non-letters, so "enter
         * code" is found in "please enter code:" but "mm pin" is not found in "comm pin".
         */
        public static final List<String> pinKeywords = CollectionsKt.listOf(new String[]{"enter pin", "pin to confirm", "mm pin", "momo pin", "wallet pin", "password", "passcode", "secret code", "private code", "security code", "enter code", "agent code", "operator id", "operator pin", "operator code"});


    public static boolean isPinPrompt(String text) {
        // Locale.ROOT keeps lowercasing independent of the device locale. Whitespace runs become
        // one space and the text is trimmed, and blank input returns false.
        String lower = text.toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("\\s+");
        String cleaned = pattern.matcher(lower).replaceAll(" ");
        cleaned = StringsKt.trim(cleaned).toString();
        if (StringsKt.isBlank(cleaned)) return false;

        // An action verb followed within 40 characters by a secret word is enough; for example,
        // "please enter your 4-digit pin" matches with " your 4-digit " in between.
        Pattern actionPin = Pattern.compile("\\b(enter|input|provide|type|confirm|verify)\\b.{0,40}\\b(pin|password|passcode|otp)\\b");
        if (actionPin.matcher(cleaned).find()) return true;

        // matches() needs the whole text to be a bare prompt such as "momo pin:" or "otp?"; "pin
        // code" fails this rule.
        Pattern minimal = Pattern.compile("(momo |mm |wallet )?(pin|otp)\\s*[:?]?");
        if (minimal.matcher(cleaned).matches()) return true;

        List<String> list = pinKeywords;

            if (list == null || !list.isEmpty()) {
                for (String keyword : list) {
                        String quoted = Pattern.quote(keyword);

                        // The non-letter guards replace \b so that keywords containing spaces
                        // match as one unit while still rejecting a letter on either side, and
                        // Pattern.quote keeps each keyword literal.
                        Pattern regex = Pattern.compile("(^|[^a-z])" + quoted + "([^a-z]|$)");
                        if (regex.matcher(cleaned).find()) return true;
                }
            }
            return false;
    }

    public static boolean isSessionError(String text) {
        // Works on the raw text with no whitespace collapsing, so "Session Expired" matches but
        // "session  expired" with two spaces does not.
        Pattern pattern = Pattern.compile("\\b(session (?:has )?expired|connection problem|invalid mmi code|network (?:is )?unavailable|service (?:is )?unavailable|request timed out)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return pattern.matcher(text).find();
    }

    public static boolean isProgressMessage(String text) {
        Pattern pattern = Pattern.compile("\\b(please wait|processing your request|request is being processed|loading menu|connecting to network)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return pattern.matcher(text).find();
    }

    public static String fingerprint(String text) {
        try {
            String lower = text.toLowerCase(Locale.ROOT);

            Pattern pattern = Pattern.compile("\\s+");
            String cleaned = pattern.matcher(lower).replaceAll(" ");

            // Texts that differ only in case, whitespace, or beyond the first 1200 characters give
            // the same fingerprint.
            cleaned = StringsKt.take(StringsKt.trim(cleaned).toString(), 1200);

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = cleaned.getBytes(Charsets.UTF_8);

            bytes = md.digest(bytes);
            // keep at most the first 12 bytes of the digest
            List list;
            // A SHA-256 digest is always 32 bytes, so this branch is the one taken and keeps the
            // first 12 bytes.
            if (12 < bytes.length) {
                ArrayList taken = new ArrayList<>(12);
                list = taken;
                int count = 0;
                for (int i = 0; i < bytes.length; i++) {
                    taken.add(Byte.valueOf(bytes[i]));
                    if (++count == 12) {
                        break;
                    }
                }
            } else if (bytes.length == 0) {
                list = CollectionsKt.emptyList();
            } else if (bytes.length == 1) {
                list = CollectionsKt.listOf(Byte.valueOf(bytes[0]));
            } else {
                ArrayList all = new ArrayList<>(bytes.length);
                list = all;
                for (int i = 0; i < bytes.length; i++) {
                    all.add(Byte.valueOf(bytes[i]));
                }
            }

            // No separator, prefix or postfix, and -1 sets no limit; each byte is turned to text
            // by RequestFactory(5).
            return CollectionsKt.joinToString(list, "", "", "", -1, "...", new RequestFactory(5));
        } catch (Throwable failure) {
            // Any failure, including a checked one from MessageDigest.getInstance, is rethrown
            // unchanged through the unchecked generic cast in sneakyThrow.
            throw sneakyThrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
