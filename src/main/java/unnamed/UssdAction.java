package unnamed;

/**
 * The counter's USSD actions, in the ordinal order the counter screen switches on (plans, prompt
 * steps, warning limits). key is the wire/prefs value (the transaction kind of its record); label
 * is the name shown to the agent; needsAmount / needsRecipient say which form fields it reads.
 */
public enum UssdAction {
    CASH_IN("CASH_IN", "Cash In", true, true),
    CASH_OUT("CASH_OUT", "Cash Out", true, true),
    AIRTIME_TRANSFER("AIRTIME_TRANSFER", "Sell Airtime", true, true),
    PAY_TO_AGENT("PAY_TO_AGENT", "Pay to Agent", true, true),
    TOKEN_CASH_OUT("TOKEN_CASH_OUT", "Token Cash Out", true, false),
    COMMISSION("COMMISSION", "Commission", false, false),
    BALANCE("BALANCE", "Balance", false, false),
    CUSTOM("CUSTOM", "Custom USSD", false, false);

    public final String key;
    public final String label;
    public final boolean needsAmount;
    public final boolean needsRecipient;

    UssdAction(String key, String label, boolean needsAmount, boolean needsRecipient) {
        this.key = key;
        this.label = label;
        this.needsAmount = needsAmount;
        this.needsRecipient = needsRecipient;
    }

    /** The action stored under key, or null for an unknown key. */
    public static UssdAction fromKey(String key) {
        for (UssdAction action : values()) {
            if (action.key.equals(key)) {
                return action;
            }
        }
        return null;
    }
}
