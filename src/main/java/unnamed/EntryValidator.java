package unnamed;

import kotlin.text.StringsKt;

/**
 * Checks a custom USSD workflow before UssdStore saves it: it needs a name, a code and a SIM.
 */
public final class EntryValidator {
    private EntryValidator() {
    }

    /** The reason the entry can't be saved, or null when it can. */
    public static String validate(UssdEntry entry) {
        if (StringsKt.isBlank(entry.name)) {
            return "Enter a workflow name.";
        }
        if (StringsKt.isBlank(entry.steps)) {
            return "USSD code is empty.";
        }
        if (entry.sim == SimRoute.NOT_SET) {
            return "Choose the SIM for this workflow.";
        }
        return null;
    }
}
