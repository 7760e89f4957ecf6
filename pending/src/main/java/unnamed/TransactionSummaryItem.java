package unnamed;

/**
 * One cloud notice in the notification centre: id, title, message, when it was created and
 * whether it was read.
 */
public final class TransactionSummaryItem {
    public final String id;
    public final String title;
    public final String message;
    public final long createdAt;
    public final boolean read;

    public TransactionSummaryItem(String id, String title, String message, long createdAt, boolean read) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.createdAt = createdAt;
        this.read = read;
    }

    public final TransactionSummaryItem markedRead() {
        return new TransactionSummaryItem(this.id, this.title, this.message, this.createdAt, true);
    }
}
