package unnamed;

/**
 * The SIM a network's USSD codes are dialled on: not set, or the SIM in slot 1 or slot 2.
 * storageValue is what UssdSimRouter and UssdStore keep in preferences; slotIndex is the
 * SubscriptionInfo SIM slot index (null for NOT_SET).
 */
public enum SimRoute {
    NOT_SET("NOT_SET", "Not set", null),
    SIM1("SIM1", "SIM 1", 0),
    SIM2("SIM2", "SIM 2", 1);

    public final String storageValue;
    public final String displayName;
    public final Integer slotIndex;

    SimRoute(String storageValue, String displayName, Integer slotIndex) {
        this.storageValue = storageValue;
        this.displayName = displayName;
        this.slotIndex = slotIndex;
    }
}
