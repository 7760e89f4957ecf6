/*
 * Sort key that orders first by major and then by minor; label and value never affect the order.
 */
package unnamed;

public final class PriorityKey implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String value;

    public PriorityKey(int i, int i2, String str, String str2) {
        this.major = i;
        this.minor = i2;
        this.label = str;
        this.value = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityKey x = (PriorityKey) obj;
        int i = major - x.major;
        // Example: (1, 5) against (1, 2) gives 3, so the first sorts later. Keys that differ only
        // in label or value compare as 0.
        return i == 0 ? minor - x.minor : i;
    }
}
