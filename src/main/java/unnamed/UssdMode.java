package unnamed;

/**
 * How a custom USSD workflow runs: STEP_BY_STEP dials the first code and answers the carrier's
 * menus with the following steps (comma or newline separated); SINGLE_CODE dials one complete
 * code. value is what UssdStore keeps.
 */
public enum UssdMode {
    STEP_BY_STEP("STEP_BY_STEP"),
    SINGLE_CODE("SINGLE_CODE");

    public final String value;

    UssdMode(String value) {
        this.value = value;
    }

    /** The mode stored under the given value; a missing or unknown value is STEP_BY_STEP. */
    public static UssdMode fromValue(String value) {
        for (UssdMode mode : values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        return STEP_BY_STEP;
    }
}
