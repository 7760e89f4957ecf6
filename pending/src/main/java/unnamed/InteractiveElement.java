/*
 * Holds seven immutable settings for an interactive modifier node. create copies them into a new
 * ModifierNodeImpl, update pushes them into an existing one, and equals and hashCode compare those
 * same fields.
 */
package unnamed;

final class InteractiveElement extends yc1 {
    public final k22 interactionSource;
    public final pl1 indication;
    public final boolean enabled;
    public final ClickAction clickAction;
    public final RoleLabel roleLabel;
    public final boolean active;
    public final AnalyticsLogger logger;

    public InteractiveElement(AnalyticsLogger logger, ClickAction clickAction, RoleLabel roleLabel, pl1 indication, k22 interactionSource, boolean enabled, boolean active) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.clickAction = clickAction;
        this.roleLabel = roleLabel;
        this.active = active;
        this.logger = logger;
    }

    @Override
    public final LayoutNodeBase create() {
        // Must set the same fields that update passes, or a created node and an updated node would
        // end up in different states.
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.interactionSource = this.interactionSource;
        node.indication = this.indication;
        node.enabled = this.enabled;
        node.clickAction = this.clickAction;
        node.roleLabel = this.roleLabel;
        node.active = this.active;
        node.logger = this.logger;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if(InteractiveElement.class != other.getClass()) {
            return false;
        }
        InteractiveElement element = (InteractiveElement)other;
        // interactionSource is compared with equals and so must be non-null, indication only by
        // reference, and the three nullable fields through hz0.u.
        return this.interactionSource.equals(element.interactionSource) && this.indication == element.indication && this.enabled == element.enabled && hz0.u(this.clickAction, element.clickAction) && hz0.u(this.roleLabel, element.roleLabel) && this.active == element.active && hz0.u(this.logger, element.logger);
    }

    @Override
    public final int hashCode() {
        // Both of the first fields are dereferenced, so a null indication or interactionSource
        // throws here as well.
        int hash = (this.indication.hashCode() + this.interactionSource.hashCode() * 0x1F) * 0x1F;
        // A constant false is mixed in after enabled, so this step never differs between
        // instances.
        hash = HashCombiner.combine(HashCombiner.combine(hash, 0x1F, this.enabled), 0x1F, false);
        ClickAction click = this.clickAction;
        hash = (hash + (click == null ? 0 : click.hashCode())) * 0x1F;
        RoleLabel role = this.roleLabel;
        // 961 is 31 times 31, which moves the hash two steps forward after roleLabel before active
        // is combined.
        hash = HashCombiner.combine((hash + (role == null ? 0 : role.hashCode())) * 961, 0x1F, this.active);
        AnalyticsLogger analyticsLogger = this.logger;
        return hash + (analyticsLogger == null ? 0 : analyticsLogger.hashCode());
    }

    /**
     * The arguments go in a different order from the constructor's: logger, clickAction,
     * roleLabel, indication, interactionSource, active, then enabled.
     */
    @Override
    public final void update(LayoutNodeBase node) {
        ((ModifierNodeImpl)node).update(this.logger, this.clickAction, this.roleLabel, this.indication, this.interactionSource, this.active, this.enabled);
    }
}
