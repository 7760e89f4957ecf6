package unnamed;

/**
 * The last review prompt shown by ReviewPrompt: its rule key and the pending count it was shown
 * for (Long.MIN_VALUE before the first), so the same reminder is not shown twice.
 */
public final class PromptRecord {
    public String key;
    public long timestamp;
}
