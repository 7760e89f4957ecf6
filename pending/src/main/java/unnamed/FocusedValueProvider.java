/*
 * Supplies a value for a FocusNode. Kind 0 returns the node's stored value unchanged; any other
 * kind computes a focus rectangle from the node's focusable, or returns null when there is none.
 */
package unnamed;

public final class FocusedValueProvider implements ContentSlot {
    public final int kind;
    public final FocusNode owner;

    public FocusedValueProvider(FocusNode focusNode, int i) {
        this.kind = i;
        this.owner = focusNode;
    }

    @Override
    public final Object getFocusedValue() {
        switch (this.kind) {
            case 0:
                return this.owner.value;
            default:
                FocusableNode focusable = this.owner.focusable;
                // Only an attached node can report focus bounds
                if (!((AttachableNode) focusable).node.attached) {
                    return null;
                }
                FocusState focusState = focusable.getFocusState();
                if (!focusState.isFocused()) {
                    return null;
                }
                // A captured state returns the focusable's own rect, passing null and skipping the
                // focus owner lookup.
                if (focusState.isCaptured()) {
                    return focusable.focusRect(null);
                }
                // Otherwise the rect comes from the owner's active focusable, measured against
                // this focusable's coordinates; null when nothing is active.
                FocusableNode activeFocusable = ((FocusOwner) ((Owner) LayoutNodeKt.requireOwner(focusable)).getFocusOwner()).getActiveFocusable();
                if (activeFocusable != null) {
                    return activeFocusable.focusRect(LayoutNodeKt.getCoordinates(focusable));
                }
                return null;
        }
    }
}
