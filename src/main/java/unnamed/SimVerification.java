package unnamed;

/**
 * Result of UssdSimRouter.validateRoute: whether the network's SIM binding holds, the message to
 * show, and the live subscription id when it holds (null otherwise).
 */
public final class SimVerification {
    public final boolean valid;
    public final String message;
    public final Integer subscriptionId;

    public SimVerification(boolean valid, String message, Integer subscriptionId) {
        this.valid = valid;
        this.message = message;
        this.subscriptionId = subscriptionId;
    }
}
