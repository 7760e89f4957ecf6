/*
 * Turns key presses on the owning view into focus moves and passes bring-into-view requests to the
 * Android view system. handleKeyEvent maps a key to a FocusMove and asks the owner's
 * DefaultFocusController to search in that direction. When a forward or backward move finds
 * nothing, it asks Android's FocusFinder, and if no other view would take focus, the controller
 * takes focus again. measure passes the child through at its own size. bringIntoView moves a
 * rectangle into root coordinates before calling requestRectangleOnScreen on the owner.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class RootKeyEventHandler extends Node implements BringIntoViewNode, FocusPropertiesNode, KeyInputNode, LayoutNodeModifier, TraversableNode {
    public final AutofillView owner;
    /**
     * Built once per node and passed to layout as the rulers block on every measure, so the same
     * instance is reused.
     */
    public final DispatchLambda rulersBlock = new DispatchLambda(2, this);

    public RootKeyEventHandler(AutofillView autofillView) {
        this.owner = autofillView;
    }

    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        FocusMove focusMove;
        // Each key is compared against KeyCodes constants in turn; a key that matches none leaves
        // focusMove null and the method returns false.
        long key = CounterScreens.getKey(keyEvent);
        // Previous navigation and Shift+Tab both give 2, while next navigation and plain Tab give
        // 1; only these two values reach the FocusFinder fallback below.
        if (KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS)) {
            focusMove = new FocusMove(2);
        } else if (KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
            focusMove = new FocusMove(1);
        } else {
            if (KeyCodes.matches(key, KeyCodes.TAB)) {
                boolean isShiftPressed = keyEvent.isShiftPressed();
                focusMove = new FocusMove(isShiftPressed ? 2 : 1);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                focusMove = new FocusMove(4);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                focusMove = new FocusMove(3);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                focusMove = new FocusMove(5);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                focusMove = new FocusMove(6);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                focusMove = new FocusMove(7);
            } else if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                focusMove = new FocusMove(8);
            } else {
                focusMove = null;
            }
        }
        if (focusMove != null) {
            int i = focusMove.direction;
            // The search runs only when CounterScreens.mapKeyAction returns 2; for any other
            // action the key is reported as unhandled.
            if (CounterScreens.mapKeyAction(keyEvent) == 2) {
                AutofillView autofillView = this.owner;
                ((DefaultFocusController) autofillView.getFocusOwner()).getClass();
                LayoutRegion embeddedViewFocusRect = autofillView.getEmbeddedViewFocusRect();
                // A lambda wrapping focusMove goes with the search. A null result counts as
                // handled, so only an explicit false goes on to the fallback.
                Boolean moved = ((DefaultFocusController) autofillView.getFocusOwner()).focusSearch(i, embeddedViewFocusRect, new DispatchLambda(1, focusMove));
                if (moved != null ? moved.booleanValue() : true) {
                    return true;
                }
                // For a forward or backward move that found nothing, FocusFinder looks for the
                // next view in the whole window, starting from this owner.
                if (i == 1 || i == 2) {
                    // Maps the focus direction to the matching android.view.View focus constant
                    Integer androidDirection = null;
                    if (i == 5) {
                        androidDirection = 33;
                    } else if (i == 6) {
                        androidDirection = 130;
                    } else if (i == 3) {
                        androidDirection = 17;
                    } else if (i == 4) {
                        androidDirection = 66;
                    } else if (i == 1) {
                        androidDirection = 2;
                    } else if (i == 2) {
                        androidDirection = 1;
                    }
                    // A direction with no mapping uses 2, the same constant a forward move gets.
                    if (androidDirection == null) {
                        androidDirection = 2;
                    }
                    View d = FocusFinder.getInstance().findNextFocus((ViewGroup) autofillView.getRootView(), autofillView.getView(), androidDirection);
                    // If no other view would take focus, or the search lands back on the owner,
                    // the controller's takeFocus result is returned. If another view exists, false
                    // leaves the key unhandled here.
                    if (d == null || d.equals(autofillView)) {
                        return ((DefaultFocusController) autofillView.getFocusOwner()).takeFocus(i);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild intrinsicMeasurable, long j) {
        // The child is measured with the incoming constraints j, and this layout takes exactly the
        // child's width and height with no alignment lines.
        MeasuredChild measured = intrinsicMeasurable.measure(j);
        return measureScope.layout(measured.width, measured.height, AlignmentLines.EMPTY, this.rulersBlock, new PlaceLambda(measured, 0));
    }

    @Override
    public final void applyFocusProperties(FocusConfig fc) {
    }

    @Override
    public final Object bringIntoView(ActionTarget actionTarget, AccountCallback accountCallback, SuspendContinuation continuation) {
        LayoutRegion layoutRegion;
        // The root position of this node's origin is used as the offset that moves the local
        // rectangle into root coordinates.
        long rootPosition = actionTarget.toRootPosition(0L);
        // If the callback gives a null rectangle, nothing is scrolled, but the call still
        // completes with UnitValue.
        LayoutRegion layoutRegion2 = (LayoutRegion) accountCallback.get();
        if (layoutRegion2 != null) {
            layoutRegion = layoutRegion2.translate(rootPosition);
        } else {
            layoutRegion = null;
        }
        if (layoutRegion != null) {
            // Coordinates are cut to int, so a left of 10.7 becomes 10. Passing false as immediate
            // lets the view system animate the scroll.
            Rect rect = new Rect((int) layoutRegion.left, (int) layoutRegion.top, (int) layoutRegion.right, (int) layoutRegion.bottom);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Nothing is consumed in the pre-pass; all key handling is done in handleKeyEvent.
     */
    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }
}
