package unnamed;

/**
 * One saved client number as ClientNumberStore.search lists it, with the display name saved for
 * the business and branch searched ("" when none).
 */
public final class ClientSummary {
    public final long createdAt;
    public final long lastUsed;
    public final long uses;
    public final String phone;
    public final String displayName;

    public ClientSummary(long createdAt, long lastUsed, long uses, String phone, String displayName) {
        this.createdAt = createdAt;
        this.lastUsed = lastUsed;
        this.uses = uses;
        this.phone = phone;
        this.displayName = displayName;
    }
}
