/*
 * A modifier element that carries filled, shape, enabled, interactionSource and onClick. create
 * builds an ElementNode from these values. update pushes them onto an existing node and
 * invalidates it only when filled flips. equals and hashCode let an element with matching values
 * stand in for an earlier one.
 */
package unnamed;

final class ModifierElement extends NodeBase {
    public final boolean filled;
    public final Listener2 shape;
    public final boolean enabled;
    public final InteractionConfig interactionSource;
    public final Function1 onClick;

    public ModifierElement(boolean filled, Listener2 shape, boolean enabled, InteractionConfig interactionSource, Function1 onClick) {
        this.filled = filled;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means only exact ModifierElement instances can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) obj;
        // onClick is compared by reference, so a new but equivalent function object makes two
        // elements unequal.
        if (this.filled == modifierElement.filled && ButtonComponent.areEqual(this.shape, modifierElement.shape) && this.enabled == modifierElement.enabled && this.interactionSource.equals(modifierElement.interactionSource) && this.onClick == modifierElement.onClick) {
            return true;
        }
        return false;
    }

    @Override
    public final Node create() {
        return new ElementNode(this.filled, this.shape, this.enabled, this.interactionSource, this.onClick);
    }

    @Override
    public final void update(Node node) {
        ElementNode elementNode = (ElementNode) node;
        boolean current = elementNode.filled;
        boolean filled = this.filled;
        // Invalidation runs only when filled changes, for example false to true; an unchanged
        // value skips it.
        if (current != filled) {
            elementNode.filled = filled;
            ChangeLog.invalidate(elementNode);
        }
        // onClick and the other values are written every time, changed or not, and the node's own
        // callback is passed back to it as-is.
        elementNode.onClick = this.onClick;
        elementNode.updateState(this.shape, null, false, this.enabled, null, this.interactionSource, elementNode.callback);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.filled) * 31;
        Listener2 shape = this.shape;
        // 961 is 31 squared, so the shape term is advanced two multiplier steps; a constant false
        // is folded in after shape and before enabled.
        int combined = Messages.hashBoolean(Messages.hashBoolean((result + (shape != null ? shape.hashCode() : 0)) * 961, 31, false), 31, this.enabled);
        InteractionConfig interactionConfig = this.interactionSource;
        return this.onClick.hashCode() + IdUtils.hashInt(interactionConfig.value, combined, 31);
    }
}
