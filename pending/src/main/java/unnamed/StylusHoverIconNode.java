/*
 * A hover-icon node for stylus input: it reacts only to pointer types 3 and 4, and writes the
 * chosen icon into the ViewIconService found through the ICON_SERVICE composition local.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(PointerIconValue pointerIconValue, HoverIconCallback hoverIconCallback) {
        super(pointerIconValue, hoverIconCallback);
    }

    @Override
    public final boolean matchesType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final void setHoverIcon(PointerIconType pointerIcon) {
        // If no icon service is provided, the call does nothing; a provided one must be a
        // ViewIconService for the cast to succeed.
        IconService iconService = (IconService) NodeLocals.currentValueOf(this, CompositionLocals.ICON_SERVICE);
        if (iconService != null) {
            ((ViewIconService) iconService).currentIcon = pointerIcon;
        }
    }
}
