package unnamed;

import kotlin.text.StringsKt;

/**
 * Builds the codes of a custom USSD workflow (UssdRunWorkflow): the workflow editor's guide names
 * the two values a code may take from the counter form, "<phoneNumber>" and "<amount>"
 * ("Guided: *110#,1,<phoneNumber>,<amount>", "Direct: *123*<phoneNumber>#").
 */
public final class UssdBuilder {
    public static final String PHONE_NUMBER = "<phoneNumber>";
    public static final String AMOUNT = "<amount>";

    private UssdBuilder() {
    }

    /** Why the workflow can't run as saved (the checks UssdStore saves it with), or null. */
    public static String buildCode(UssdEntry workflow) {
        return EntryValidator.validate(workflow);
    }

    /** One code (or menu reply) with the recipient and the amount text put in, trimmed. */
    public static String build(String recipient, String amount, String code) {
        String filled = StringsKt.replace(code, PHONE_NUMBER, recipient, false);
        filled = StringsKt.replace(filled, AMOUNT, StringsKt.trim((CharSequence) amount).toString(), false);
        return StringsKt.trim((CharSequence) filled).toString();
    }
}
