/*
 * Value type for a text run from start to end, with a right-to-left flag. equals, hashCode and
 * toString all use exactly these three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Example: start 1, end 2 and not RTL give (1*31+2)*31 + 1237 = 2260, since
        // Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.isRtl) + (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }
}
