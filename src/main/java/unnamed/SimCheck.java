package unnamed;

/**
 * The counter's SIM check before a USSD run (UssdCounterKt.checkSimAndStart): ok, and the message
 * shown to the agent (why it failed, or what was bound/verified).
 */
public final class SimCheck {
    public final String message;
    public final boolean ok;

    public SimCheck(String message, boolean ok) {
        this.message = message;
        this.ok = ok;
    }
}
