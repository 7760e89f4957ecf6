package unnamed;

/**
 * One saved calculation: when it was evaluated, the expression text and its result text (two
 * decimals). The calculator keeps at most 100 and stores them under "entries".
 */
public final class HistoryEntry {
    public final long time;
    public final String expression;
    public final String result;

    public HistoryEntry(long time, String expression, String result) {
        this.time = time;
        this.expression = expression;
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry other = (HistoryEntry) obj;
        return this.time == other.time && this.expression.equals(other.expression) && this.result.equals(other.result);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.time) * 31 + this.expression.hashCode()) * 31 + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryEntry(time=" + this.time + ", expression=" + this.expression + ", result=" + this.result + ")";
    }
}
