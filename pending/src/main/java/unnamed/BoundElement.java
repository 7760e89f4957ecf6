/*
 * Wraps a BackupContext key that it hands to BoundNode, setting it on a node it creates or
 * overwriting it on an existing one.
 */
package unnamed;

final class BoundElement extends NodeBase
{
    public final BackupContext key;

    public BoundElement(BackupContext key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Keys are compared by reference, while hashCode uses the key's own hashCode.
            if (!((o instanceof BoundElement) && this.key == ((BoundElement)o).key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Node createNode() {
        final BoundNode boundNode = new BoundNode();
        boundNode.key = this.key;
        return boundNode;
    }

    @Override
    public final void updateNode(final Node node) {
        ((BoundNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
