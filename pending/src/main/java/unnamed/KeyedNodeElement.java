/*
 * Wraps a zr0 key: equality compares keys by reference, f creates a KeyedNode holding the key, and
 * g copies this key onto an existing KeyedNode.
 */
package unnamed;

final class KeyedNodeElement extends yc1 {
    public final zr0 key;

    public KeyedNodeElement(zr0 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof KeyedNodeElement) && this.key == ((KeyedNodeElement) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final tc1 f() {
        return new KeyedNode(this.key);
    }

    @Override
    public final void g(tc1 node) {
        ((KeyedNode) node).key = this.key;
    }
}
