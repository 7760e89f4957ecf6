/*
 * Modifier element that builds and refreshes an ElementNode from six captured values. create makes
 * a new node, and update pushes the same values into an existing one. equals and hashCode both
 * cover all six fields, so two elements built from the same values compare and hash alike.
 */
package unnamed;

final class ModifierElement2 extends NodeBase {
    public final ElementState state;
    public final Listener2 modifier;
    public final PointerState pointerState;
    public final LayoutSpec layout;
    public final ComposableFunctionValue spec;
    public final boolean enabled;

    public ModifierElement2(ElementState state, Listener2 modifier, PointerState pointerState, boolean enabled, LayoutSpec layout, ComposableFunctionValue spec) {
        this.state = state;
        this.modifier = modifier;
        this.pointerState = pointerState;
        this.enabled = enabled;
        this.layout = layout;
        this.spec = spec;
    }

    @Override
    public final Node create() {
        ComposableFunctionValue spec = this.spec;
        Listener2 modifier = this.modifier;
        PointerState pointerState = this.pointerState;
        boolean enabled = this.enabled;
        LayoutSpec layout = this.layout;
        // The node receives fixed false and null arguments in two positions, and state is assigned
        // after construction. update passes the same fixed values, so a created node and an
        // updated node end up configured alike.
        ElementNode elementNode = new ElementNode(modifier, pointerState, false, enabled, null, layout, spec);
        elementNode.state = this.state;
        return elementNode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                if (ModifierElement2.class == o.getClass()) {
                    final ModifierElement2 modifierElement = (ModifierElement2)o;
                    // state and spec are compared by identity, modifier and pointerState through
                    // ButtonComponent.areEqual, and layout through equals. hashCode dereferences
                    // state and spec directly, so both must be non-null.
                    if (this.state != modifierElement.state || !ButtonComponent.areEqual(this.modifier, modifierElement.modifier) || !ButtonComponent.areEqual(this.pointerState, modifierElement.pointerState) || this.enabled != modifierElement.enabled || !this.layout.equals(modifierElement.layout) || this.spec != modifierElement.spec) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = this.state.hashCode() * 31;
        final Listener2 modifier = this.modifier;
        int n2;
        if (modifier != null) {
            n2 = modifier.hashCode();
        }
        else {
            n2 = 0;
        }
        final int n3 = (n + n2) * 31;
        final PointerState pointerState = this.pointerState;
        int n4;
        if (pointerState != null) {
            n4 = pointerState.hashCode();
        }
        else {
            n4 = 0;
        }
        // A constant false is mixed in ahead of enabled, then layout.packed, each step with
        // multiplier 31. spec's hash is added last without a further multiply.
        final int d = Messages.mixBoolean(Messages.mixBoolean((n3 + n4) * 31, 31, false), 31, this.enabled);
        final int b2 = IdUtils.mixLong(this.layout.packed, d, 31);
        return this.spec.hashCode() + b2;
    }

    @Override
    public final void update(final Node node) {
        final ElementNode elementNode = (ElementNode)node;
        final ElementState current = elementNode.state;
        final ElementState state = this.state;
        // Only a different state object triggers ChangeLog.invalidate. The check is by identity,
        // so even an equal but distinct state invalidates the node.
        if (current != state) {
            elementNode.state = state;
            ChangeLog.invalidate(elementNode);
        }
        final ComposableFunctionValue spec = this.spec;
        final Listener2 modifier = this.modifier;
        final PointerState pointerState = this.pointerState;
        final boolean enabled = this.enabled;
        LayoutSpec layout = this.layout;
        // The remaining values are always handed to reconfigure, whether or not they changed.
        elementNode.reconfigure(modifier, pointerState, false, enabled, null, layout, spec);
    }
}
