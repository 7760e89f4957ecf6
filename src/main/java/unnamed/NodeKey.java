package unnamed;

/**
 * A traverse-key object of the first commit's Modifier nodes (a companion object such as
 * ScrollableContainerNode.TraverseKey; R8 merged several of them into one class, and kind tells
 * them apart). Keys are compared by identity.
 */
public final class NodeKey {
    public final int kind;

    public NodeKey(int kind) {
        this.kind = kind;
    }
}
