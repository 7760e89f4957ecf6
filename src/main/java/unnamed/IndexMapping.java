/*
 * Converts a position between the original and the visual index spaces, in both directions.
 */
package unnamed;

public interface IndexMapping {
    int toOriginalIndex(int i);

    int toVisualIndex(int i);
}
