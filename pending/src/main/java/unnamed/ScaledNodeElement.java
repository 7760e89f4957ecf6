/*
 * Element that describes a ScaledNode by a shape and an elevation: create builds a new node from
 * them, update copies them onto an existing node, and equals with hashCode let the caller compare
 * two elements.
 */
package unnamed;

final class ScaledNodeElement extends NodeBase {

    public final RoundedShape shape;
    public final float elevation;

    public ScaledNodeElement(RoundedShape shape, float elevation) {
        this.shape = shape;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledNodeElement)) {
            return false;
        }
        ScaledNodeElement other = (ScaledNodeElement) obj;
        // Shapes match only when they are the same object, so an equal but separate RoundedShape
        // makes the elements unequal.
        if (this.shape == other.shape) {
            return this.elevation == other.elevation;
        }
        return false;
    }

    @Override
    public final ElementNode create() {
        ScaledNode node = new ScaledNode();
        node.shape = this.shape;
        node.elevation = this.elevation;
        return node;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(elevation) + (shape.hashCode() * 31);
    }

    @Override
    public final void update(ElementNode node) {
        ScaledNode scaledNode = (ScaledNode)node;
        scaledNode.shape = this.shape;
        scaledNode.elevation = this.elevation;
    }

}
