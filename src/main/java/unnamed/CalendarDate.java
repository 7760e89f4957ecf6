/*
 * Immutable date holding year, month and day plus an absolute UTC millisecond instant. Ordering
 * uses only the instant, but equality and hashing use all four fields. So two dates with the same
 * instant and different day fields compare as 0 yet are not equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int y, int m, int d, long t) {
        this.year = y;
        this.month = m;
        this.dayOfMonth = d;
        this.utcTimeMillis = t;
    }

    @Override
    public int compareTo(Object other) {
        // The argument is cast, so comparing with a non-CalendarDate throws ClassCastException.
        return Intrinsics.compare(this.utcTimeMillis, ((CalendarDate) other).utcTimeMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate)) {
            return false;
        }
        CalendarDate that = (CalendarDate) obj;
        if (this.year != that.year) return false;
        if (this.month != that.month) return false;
        if (this.dayOfMonth != that.dayOfMonth) return false;
        return this.utcTimeMillis == that.utcTimeMillis;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.year) * 31;
        int withMonth = (hash + Integer.hashCode(this.month)) * 31;
        int withDay = (withMonth + Integer.hashCode(this.dayOfMonth)) * 31;
        // All four fields that equals checks are folded into the hash, so equal dates always hash
        // alike.
        return Long.hashCode(this.utcTimeMillis) + withDay;
    }

    @Override
    public String toString() {
        return "CalendarDate(year=" + this.year + ", month=" + this.month
                + ", dayOfMonth=" + this.dayOfMonth + ", utcTimeMillis=" + this.utcTimeMillis + ")";
    }
}
