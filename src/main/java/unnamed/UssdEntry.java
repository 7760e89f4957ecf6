package unnamed;

/**
 * One custom USSD workflow as UssdStore keeps it: id, name, the code and its steps, run mode,
 * SIM, trust (user created, imported, verified) and whether it may submit sensitive replies.
 */
public final class UssdEntry {
    public final String id;
    public final String name;
    public final String steps;
    public final UssdMode mode;
    public final SimRoute sim;
    public final RecordOrigin trust;
    public final boolean sensitive;

    public UssdEntry(String id, String name, String steps, UssdMode mode, SimRoute sim, RecordOrigin trust, boolean sensitive) {
        this.id = id;
        this.name = name;
        this.steps = steps;
        this.mode = mode;
        this.sim = sim;
        this.trust = trust;
        this.sensitive = sensitive;
    }

    /** Whether a code takes the counter's amount ("<amount>", see UssdBuilder). */
    public boolean hasAmount() {
        return steps.contains("<amount>");
    }

    /** Whether a code takes the customer's number ("<phoneNumber>", see UssdBuilder). */
    public boolean hasRecipient() {
        return steps.contains("<phoneNumber>");
    }
}
