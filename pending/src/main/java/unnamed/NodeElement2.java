/*
 * Immutable description of a button node. create builds a ButtonNode from the five fields, and
 * update writes the same values into an existing node; both pass null for the first two arguments.
 * equals and hashCode cover all five fields, and shape may be null.
 */
package unnamed;

final class NodeElement2 extends NodeBase {
    public final NodeState state;
    public final AlignmentMode alignment;
    public final boolean enabled;
    public final boolean readOnly;
    public final Listener2 shape;

    public NodeElement2(NodeState state, AlignmentMode onClick, boolean enabled, boolean readOnly, Listener2 shape) {
        super();
        this.state = state;
        this.alignment = onClick;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // state and shape are compared null-safely, alignment by reference, and the two flags
            // by value.
            return obj instanceof NodeElement2 && Intrinsics.areEqual((Object) this.state, (Object) ((NodeElement2) obj).state) && this.alignment == ((NodeElement2) obj).alignment && this.enabled == ((NodeElement2) obj).enabled && this.readOnly == ((NodeElement2) obj).readOnly && Intrinsics.areEqual(this.shape, ((NodeElement2) obj).shape);
        }
        return true;
    }

    @Override
    public final Node create() {
        return new ButtonNode(null, null, this.shape, this.alignment, this.state, this.enabled, this.readOnly);
    }

    /**
     * The node must be a ButtonNode, or the cast fails.
     */
    @Override
    public final void update(Node node) {
        ((ButtonNode) node).updateFields(null, null, shape, alignment, state, enabled, this.readOnly);
    }

    @Override
    public final int hashCode() {
        // A null shape adds 0, which matches equals treating two null shapes as equal.
        return (Messages.mix(Messages.mix((this.alignment.hashCode() + this.state.hashCode() * 31) * 961, 31, this.enabled), 961, this.readOnly) + (this.shape != null ? this.shape.hashCode() : 0)) * 31;
    }
}
