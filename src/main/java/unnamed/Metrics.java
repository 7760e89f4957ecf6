/*
 * Read-only view of a float range: its minimum, its maximum and whether values are clamped.
 */
package unnamed;

public interface Metrics {

    float getMin();

    boolean isClamped();

    float getMax();
}
