/*
 * Extends RulesState with a LoadResult reference and a long offset.
 */
package unnamed;

public final class ValueHolder extends RulesState {
    public LoadResult owner;
    public long offset;
}
