/*
 * Pairs a StateHolder with a SemanticsNode; the constructor takes the node first.
 */
package unnamed;

public final class StatePair {
    public final StateHolder first;
    public final SemanticsNode second;

    public StatePair(SemanticsNode semanticsNode, StateHolder state) {
        this.second = semanticsNode;
        this.first = state;
    }
}
