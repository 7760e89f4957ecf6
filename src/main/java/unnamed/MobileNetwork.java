package unnamed;

/**
 * Mobile networks with their code and display label.
 */
public enum MobileNetwork {
    MTN("MTN", "MTN"),
    TELECEL("TELECEL", "Telecel"),
    AT("AT", "AT");

    public static final CodeLookup byCode =
        new CodeLookup(20);

    /**
     * For every entry, code equals the constant name; label differs from code only for TELECEL.
     */
    public final String code;
    public final String label;  // display label

    MobileNetwork(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /** The network stored under code (its name); MTN for an unknown or missing code. */
    public static MobileNetwork fromKey(String code) {
        for (MobileNetwork network : values()) {
            if (network.code.equals(code)) {
                return network;
            }
        }
        return MTN;
    }
}
