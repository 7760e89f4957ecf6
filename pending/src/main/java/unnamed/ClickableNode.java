/*
 * Draw and focusable modifier node holding click settings; it posts a ClickableRunnable of kind 0
 * when it is reset or detached.
 */
package unnamed;

public final class ClickableNode extends DelegatingNode implements DrawModifierNode, FocusableNode {
    public final float size;
    public final boolean enabled;
    public final ClickAction onClick;
    /**
     * Mutable, unlike the other fields; nothing in this class assigns it.
     */
    public PressHandler handler;
    public final InteractionSource interactionSource;

    public ClickableNode(InteractionSource interactionSource, boolean enabled, float size, ClickAction onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.size = size;
        this.onClick = onClick;
    }

    @Override
    public final void onReset() {
        CursorUtil.postTo(this, new ClickableRunnable(this, 0));
    }

    /**
     * Detach posts the same runnable as reset, so both leave the node through one cleanup path.
     */
    @Override
    public final void onDetach() {
        CursorUtil.postTo(this, new ClickableRunnable(this, 0));
    }
}
