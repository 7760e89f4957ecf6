/*
 * Holds the settings for a clickable node and either creates a ClickableNode from them or pushes
 * the same values into an existing one through updateParams. equals and hashCode cover the five
 * fields, so elements with equal settings compare equal.
 */
package unnamed;

final class ClickableElement extends ModifierNodeElement {
    public final InteractionSource interactionSource;
    public final boolean focusable;
    public final boolean enabled;
    public final RoleLabel role;
    public final Indication indication;

    public ClickableElement(InteractionSource interactionSource, Indication indication, boolean enabled, boolean focusable, RoleLabel role) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.focusable = focusable;
        this.role = role;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClickableElement)) return false;
        ClickableElement element = (ClickableElement) obj;
        if (!Dp.equalsNullable(this.interactionSource, element.interactionSource)) return false;
        // indication is compared by reference, while interactionSource and role go through
        // Dp.equalsNullable.
        if (this.indication != element.indication) return false;
        if (this.enabled != element.enabled) return false;
        if (this.focusable != element.focusable) return false;
        if (!Dp.equalsNullable(this.role, element.role)) return false;
        return true;
    }

    @Override
    public final LayoutNodeBase create() {
        // The first two arguments are null both here and in update, so creating a node and
        // updating one pass identical values.
        return new ClickableNode(null, null, this.role, this.indication, this.interactionSource, this.enabled, this.focusable);
    }

    @Override
    public final void update(LayoutNodeBase node) {
        ((ClickableNode) node).updateParams(null, null, this.role, this.indication, this.interactionSource, this.enabled, this.focusable);
    }

    @Override
    public final int hashCode() {
        // indication is dereferenced directly, so a null there throws NullPointerException,
        // while a null interactionSource or role hashes as 0.
        int result = (this.interactionSource != null ? this.interactionSource.hashCode() : 0) * 31;
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean((this.indication.hashCode() + result) * 961, 31, this.enabled), 961, this.focusable);
        return (hash + (this.role != null ? this.role.hashCode() : 0)) * 31;
    }
}
