package unnamed;

import java.util.Comparator;

/** Order of the dashboard's "Needs action" list (kind 19): newest first. */
public final class ComparatorLambda implements Comparator {
    private final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TransactionRecord) b).timestamp, ((TransactionRecord) a).timestamp);
    }
}
