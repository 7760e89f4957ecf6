/*
 * Recomputes a popup's position: compute asks the layout's position provider for a position from
 * the anchor bounds, anchor offset, parent layout direction and popup size, writes it into the
 * shared cursor's value, and returns Unit.
 */
package unnamed;

public final class PopupPositionNode extends BaseFunction implements ComposableFunctionValue {
    public final IntRect anchorBounds;
    public final long anchorOffset;
    public final NumbersCursor offsetState;
    public final long popupSize;
    public final PopupLayout scope;

    public PopupPositionNode(NumbersCursor numbersCursor, PopupLayout popupLayout, IntRect intRect, long j, long j2) {
        super(0);
        this.offsetState = numbersCursor;
        this.scope = popupLayout;
        this.anchorBounds = intRect;
        this.anchorOffset = j;
        this.popupSize = j2;
    }

    @Override
    public final Object compute() {
        // Provider and layout direction are read from the scope on each call, not captured at
        // construction.
        this.offsetState.value = this.scope.getPositionProvider().calculatePosition(this.anchorBounds, this.anchorOffset, this.scope.getParentLayoutDirection(), this.popupSize);
        return Unit.INSTANCE;
    }
}
