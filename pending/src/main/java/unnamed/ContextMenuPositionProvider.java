/*
 * Positions a context menu relative to the anchor's layout coordinates, read from the anchor
 * holder's state, shifted by a fixed offset.
 */
package unnamed;

public final class ContextMenuPositionProvider implements AnchorPositioner {
    public final AnchorHolder anchorHolder;
    public final long offset;

    public ContextMenuPositionProvider(AnchorHolder anchorHolder, long offset) {
        this.anchorHolder = anchorHolder;
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(PopupLayoutInfo popupLayoutInfo) {
        PopupLayoutInfo parentLayoutCoordinates = (PopupLayoutInfo) this.anchorHolder.anchor.getValue();
        // Calling this before the anchor is placed logs a warning and aborts; 0L is returned only
        // if abort returns.
        if (parentLayoutCoordinates == null) {
            Diagnostics.warn("Tried to open context menu before the anchor was placed.");
            IllegalStateHelper.abort();
            return 0L;
        }
        return popupLayoutInfo.positionFor(parentLayoutCoordinates, this.offset);
    }

    @Override
    public final Rect2 calculateBounds(PopupLayoutInfo popupLayoutInfo) {
        // Bounds reuse the computed position with a second argument of 0L, so both methods share
        // the same anchor check.
        return IconPainter.toRect(calculatePosition(popupLayoutInfo), 0L);
    }

    @Override
    public final MenuProperties properties() {
        return MenuPropertiesFactory.createProperties(this.anchorHolder);
    }
}
