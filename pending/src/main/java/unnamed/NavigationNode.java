/*
 * Abstract layout node that turns pointer events on keys it handles into back navigation. A type-4
 * event on the Main pass marks a pending navigation and navigates up unless a descendant claims
 * it. A type-5 event, dismissal or cancellation applies any pending navigation through the nearest
 * matching ancestor. Subclasses decide which keys count and what navigateTo does.
 */
package unnamed;

import java.util.List;

public abstract class NavigationNode extends LayoutNodeBase implements HasDefault, KeyInputNode, NodeHooks {
    public boolean dirty;
    public NavConfig config;
    public NavHandler navigator;

    public NavigationNode(
            final NavHandler navigator,
            final NavConfig config
    ) {
        this.config = config;
        this.navigator = navigator;
    }

    @Override
    public final void onDismissed() {
        this.applyPendingNavigation();
    }

    @Override
    public final void onPointerEvent(final PointerEventData pointerEvent, final EventPass pass, final long n) {
        // Events on passes other than Main are ignored entirely.
        if (pass != EventPass.Main) {
            return;
        }

        final List changes = pointerEvent.changes;
        for (int i = 0, changesSize = changes.size(); i < changesSize; i++) {
            final CheckEntry checkEntry = (CheckEntry) changes.get(i);
            final int key = checkEntry.keyCode;
            // Only the first change with a handled key is considered. After it the method returns
            // whatever the event type, and types other than 4 and 5 do nothing.
            if (this.handlesKey(key)) {
                // Only the first relevant change decides what happens
                final int type = pointerEvent.type;
                if (type == 4) {
                    this.dirty = true;
                    this.navigateUpIfUnhandled();
                    return;
                }
                if (type == 5) {
                    this.applyPendingNavigation();
                    return;
                }
                return;
            }
        }
    }

    public final void navigateUp() {
        final ObjectHolder holder = new ObjectHolder();
        // AncestorVisitor stores the ancestor it finds in holder. The node's own navigator is used
        // when no ancestor is found or the ancestor has none.
        NodeUtilsKt.visitAncestors(this, new AncestorVisitor(holder));
        final NavigationNode ancestor = (NavigationNode) holder.value;
        NavHandler navigator;
        if (ancestor == null || (navigator = ancestor.navigator) == null) {
            navigator = this.navigator;
        }
        this.navigateTo(navigator);
    }

    public final void navigateUpIfUnhandled() {
        final BoolRef handled = new BoolRef();
        handled.value = true;
        // handled starts true and DescendantVisitor may clear it. navigateUp runs only if it is
        // still true afterwards.
        NodeUtilsKt.dispatchBackHandler(this, new DescendantVisitor(handled));
        if (handled.value) {
            this.navigateUp();
        }
    }

    public final void applyPendingNavigation() {
        if (!this.dirty) {
            return;
        }
        // The flag is cleared before the attached check, so a detached node discards the pending
        // navigation rather than keeping it.
        this.dirty = false;
        if (!this.attached) {
            return;
        }
        final ObjectHolder holder = new ObjectHolder();
        NodeUtilsKt.visitAncestors(this, new AncestorFinder(holder, 1));
        final NavigationNode ancestor = (NavigationNode) holder.value;
        // With no matching ancestor, this node navigates to null.
        if (ancestor == null) {
            this.navigateTo(null);
            return;
        }
        ancestor.navigateUp();
    }

    @Override
    public final void onCancel() {
        this.applyPendingNavigation();
    }

    @Override
    public final long getPadding() {
        if (this.config != null) {
            // requireOwner needs the node to be attached. The packed values are 10, 40, 10 and 40
            // dp converted to pixels with the owner's density.
            final ScreenDensity density = LayoutNodeKt.requireOwner(this).density;
            int token = Constants.TOKEN;
            return BoundsPacking.pack(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
        }
        return Constants.EMPTY;
    }

    public abstract void navigateTo(NavTarget navTarget);

    public abstract boolean handlesKey(final int n);
}
