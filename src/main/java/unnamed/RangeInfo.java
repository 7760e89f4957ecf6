/*
 * Read-only view of an integer range, reporting its start, end, offset, count and whether it is
 * empty.
 */
package unnamed;

public interface RangeInfo {
    int getCount();

    int getEnd();

    boolean isEmpty();

    int getOffset();

    int getStart();
}
